/*
 * Carries one detail response: a success flag and a ResultBean holding the detail entity, approval
 * steps, candidate next users, two expert lists and several boolean switches. The outer class adds
 * only result and success to whatever BaseModel provides. Every member is a plain field with a
 * getter and setter, and object fields, including the lists, are stored and returned by reference
 * without copying.
 */
package com.obnera.cloudPoliceBank.model;

import com.obnera.cloudPoliceBank.base.BaseModel;

import java.util.List;

/**
 * 检查计划详情
 */
public class CheckDetailModel extends BaseModel {


    /**
     * Null until set, so callers must check it before reading vo or the lists inside.
     */
    private ResultBean result;
    /**
     * Defaults to false and is independent of result, so a model may hold a result while success
     * is false, or the reverse.
     */
    private boolean success;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Declared static, so it can be created without an outer CheckDetailModel instance. Its object
     * fields default to null and its flags to false.
     */
    public static class ResultBean {

        /**
         * The detail entity. It is the only member here that carries the record's own data fields.
         */
        private CheckDetailEntity vo;
        private NowProcess nowProcess;
        /**
         * Independent flags. Nothing here stops several of them, such as applying and finish, from
         * being true at once.
         */
        private boolean summary;
        private boolean applying;
        private boolean finish;
        private boolean sendBack;
        private boolean zhApplying;
        private boolean reFill;
        private boolean zjBtn;
        private boolean zjResult;
        /**
         * All four lists are null until set. zjs and chooseZJ share the ExpertModel element type
         * but are separate lists with separate setters.
         */
        private List<ApproveProcessModel> process;
        private List<NextUser> nextUser;
        private List<ExpertModel> zjs;
        private List<ExpertModel> chooseZJ;

        public CheckDetailEntity getVo() {
            return vo;
        }

        public void setVo(CheckDetailEntity vo) {
            this.vo = vo;
        }

        public List<ApproveProcessModel> getProcess() {
            return process;
        }

        public void setProcess(List<ApproveProcessModel> process) {
            this.process = process;
        }

        public NowProcess getNowProcess() {
            return nowProcess;
        }

        public void setNowProcess(NowProcess nowProcess) {
            this.nowProcess = nowProcess;
        }

        public boolean isSummary() {
            return summary;
        }

        public void setSummary(boolean summary) {
            this.summary = summary;
        }

        public boolean isApplying() {
            return applying;
        }

        public void setApplying(boolean applying) {
            this.applying = applying;
        }

        public boolean isFinish() {
            return finish;
        }

        public void setFinish(boolean finish) {
            this.finish = finish;
        }

        public boolean isSendBack() {
            return sendBack;
        }

        public void setSendBack(boolean sendBack) {
            this.sendBack = sendBack;
        }

        public boolean isZhApplying() {
            return zhApplying;
        }

        public void setZhApplying(boolean zhApplying) {
            this.zhApplying = zhApplying;
        }

        public boolean isReFill() {
            return reFill;
        }

        public void setReFill(boolean reFill) {
            this.reFill = reFill;
        }

        public boolean isZjBtn() {
            return zjBtn;
        }

        public void setZjBtn(boolean zjBtn) {
            this.zjBtn = zjBtn;
        }

        public boolean isZjResult() {
            return zjResult;
        }

        public void setZjResult(boolean zjResult) {
            this.zjResult = zjResult;
        }

        public List<NextUser> getNextUser() {
            return nextUser;
        }

        public void setNextUser(List<NextUser> nextUser) {
            this.nextUser = nextUser;
        }

        public List<ExpertModel> getZjs() {
            return zjs;
        }

        public void setZjs(List<ExpertModel> zjs) {
            this.zjs = zjs;
        }

        public List<ExpertModel> getChooseZJ() {
            return chooseZJ;
        }

        public void setChooseZJ(List<ExpertModel> chooseZJ) {
            this.chooseZJ = chooseZJ;
        }

    }
}
