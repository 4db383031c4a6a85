/*
 * Common base that the network layer queries through IModel after each reply. A false success flag
 * counts as a business error that carries msg, and null and auth errors are never reported. Gson
 * builds a plain reply through ReplyReader: it parses the JSON into the private Reply shape and
 * copies the two fields across.
 */
package com.obnera.cloudPoliceBank.base;

import cn.droidlover.xdroidmvp.net.IModel;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * Base of every server reply: {"success":..,"msg":..,"result":..}. A reply whose success flag is
 * false is a business error, and msg is the reason shown to the user.
 * <p>
 * Subclasses declare their own success and result fields, and Gson refuses a class whose
 * superclass declares a field of the same JSON name. So this class holds no field named success:
 * a subclass answers isSuccess() from its own field, and a reply parsed as a plain BaseModel gets
 * its flag through ReplyReader, which Gson uses for this exact class only.
 */
@JsonAdapter(BaseModel.ReplyReader.class)
public class BaseModel implements IModel, Serializable {

    /**
     * Set only by ReplyReader. Because the field is transient, Gson's reflective parsing skips it,
     * so it stays false in every subclass; each subclass overrides isSuccess instead.
     */
    private transient boolean ok;
    private String msg;

    public boolean isSuccess() {
        return ok;
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isBizError() {
        // Depends on the isSuccess override, so a subclass answers from its own success field. A
        // reply with no success key therefore parses as a business error.
        return !isSuccess();
    }

    @Override
    public String getErrorMsg() {
        return msg;
    }

    /**
     * JSON shape of a plain reply.
     */
    private static class Reply {
        private boolean success;
        private String msg;
    }

    static class ReplyReader implements JsonDeserializer<BaseModel> {
        @Override
        public BaseModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // Parsing into Reply rather than BaseModel keeps this adapter from being called again
            // for the same JSON. A missing success key leaves reply.success false.
            Reply reply = context.deserialize(json, Reply.class);
            BaseModel model = new BaseModel();
            model.ok = reply.success;
            model.msg = reply.msg;
            return model;
        }
    }
}
