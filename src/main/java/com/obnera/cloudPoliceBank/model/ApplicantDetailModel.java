/*
 * Wraps a detail reply: a success flag and a ResultBean holding the ApplicantDetailEntity record
 * (vo), a list of ApproveProcessModel steps, the current step, several yes/no flags, the next
 * users and a list of ExpertModel entries. Accessors store and return values as given, and nothing
 * here derives one field from another.
 */
package com.obnera.cloudPoliceBank.model;

import com.obnera.cloudPoliceBank.base.BaseModel;

import java.util.List;

public class ApplicantDetailModel extends BaseModel {

    /**
     * Independent of result; nothing here prevents a null result with success true.
     */
    private boolean success;
    private ResultBean result;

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
     * A static nested class, built without an outer instance; all its list fields read null until
     * set.
     */
    public static class ResultBean {

        private ApplicantDetailEntity vo;
        /**
         * getProcess and setProcess pass the list reference through, so the caller and this object
         * share one list.
         */
        private List<ApproveProcessModel> process;
        private NowProcess nowProcess;
        /**
         * The flags from summary to reFill are separate booleans. Nothing here stops several from
         * being true at once, for example applying and finish.
         */
        private boolean summary;
        private boolean applying;
        private boolean finish;
        private boolean sendBack;
        private boolean zhApplying;
        private boolean reFill;
        private List<NextUser> nextUser;

        public ApplicantDetailEntity getVo() {
            return vo;
        }

        public void setVo(ApplicantDetailEntity vo) {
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

        public List<NextUser> getNextUser() {
            return nextUser;
        }

        public void setNextUser(List<NextUser> nextUser) {
            this.nextUser = nextUser;
        }

        /**
         * zjBtn and zjResult are declared in one statement but are two separate flags with their
         * own accessors, both false until set.
         */
        private boolean zjBtn, zjResult;
        /**
         * Like the other lists, null until set, and the getter returns the stored list itself.
         */
        private List<ExpertModel> zjs;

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

        public List<ExpertModel> getZjs() {
            return zjs;
        }

        public void setZjs(List<ExpertModel> zjs) {
            this.zjs = zjs;
        }
    }
}
