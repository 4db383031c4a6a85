/*
 * Wires a MessageAdapter.MyViewHolder to its row views. The constructor finds the message type,
 * time and content texts and the item layout in source by id and stores them in the holder's four
 * fields, and unbind nulls all four and the target. After one unbind, a further call throws
 * IllegalStateException.
 */
package com.obnera.cloudPoliceBank.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;

public class MessageAdapter$MyViewHolder_ViewBinding<T extends MessageAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public MessageAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.messageType = Utils.findRequiredViewAsType(source, R.id.message_type, "field 'messageType'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageType = null;
    target.time = null;
    target.content = null;
    target.item = null;

    this.target = null;
  }
}
