/*
 * Gson target for the login reply. It declares its own success field and isSuccess, so
 * BaseModel.isBizError reads this flag and not the one ReplyReader fills. ResultBean holds the
 * user's identity and role flags, and for a bank user the branch names reached through
 * userYHEntity.dot.
 */
package com.obnera.cloudPoliceBank.model;

import com.obnera.cloudPoliceBank.base.BaseModel;

import java.io.Serializable;

/**
 * Login reply. It is saved to a file and passed in an Intent, so it and its nested classes are
 * Serializable.
 */
public class LoginModel extends BaseModel implements Serializable {

    /**
     * Must keep the JSON key's name. BaseModel holds no field called success, so Gson accepts this
     * declaration without a clash.
     */
    private boolean success;
    private ResultBean result;

    public boolean isSuccess() {
        return success;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * The logged-in user. jc marks a police user, whose roles are hz, jy, hzLeader, juLeader and
     * admin; hy marks a bank user, whose branch is userYHEntity.dot; zj marks an expert.
     */
    public static class ResultBean implements Serializable {
        private int id;
        private String name;
        private String head;
        private int dotLevel;
        /**
         * Every role flag defaults to false when the reply omits it. A user can therefore have
         * none of jc, hy or zj set.
         */
        private boolean jc;
        private boolean hz;
        private boolean jy;
        private boolean hzLeader;
        private boolean juLeader;
        private boolean admin;
        private boolean hy;
        private boolean zj;
        private boolean investigation;
        /**
         * Null when the reply omits it, so getUserYHEntity().getDot() needs a null check before
         * use.
         */
        private UserYHEntityBean userYHEntity;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHead() {
            return head;
        }

        public int getDotLevel() {
            return dotLevel;
        }

        public boolean isJc() {
            return jc;
        }

        public boolean isHz() {
            return hz;
        }

        public boolean isJy() {
            return jy;
        }

        public boolean isHzLeader() {
            return hzLeader;
        }

        public boolean isJuLeader() {
            return juLeader;
        }

        public boolean isAdmin() {
            return admin;
        }

        public boolean isHy() {
            return hy;
        }

        public boolean isZj() {
            return zj;
        }

        public boolean isInvestigation() {
            return investigation;
        }

        public UserYHEntityBean getUserYHEntity() {
            return userYHEntity;
        }

        /**
         * Serializable like its parents. A nested field that is not Serializable would make
         * writeObject throw during saveObject, which only logs the failure.
         */
        public static class UserYHEntityBean implements Serializable {
            private DotBean dot;

            public DotBean getDot() {
                return dot;
            }

            /**
             * The two branch names as the server sends them. Either is null if its key is missing.
             */
            public static class DotBean implements Serializable {
                private String mainName;
                private String subName;

                public String getMainName() {
                    return mainName;
                }

                public String getSubName() {
                    return subName;
                }
            }
        }
    }
}
