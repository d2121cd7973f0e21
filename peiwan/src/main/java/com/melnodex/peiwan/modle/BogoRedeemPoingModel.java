package com.melnodex.peiwan.modle;

/** The exchange screen's offers. */
public class BogoRedeemPoingModel {

    /** One offer: what is given (name) for what (name1). */
    public static class BogoRedeemPointBean {
        private String name;
        private String name1;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName1() {
            return name1;
        }

        public void setName1(String name1) {
            this.name1 = name1;
        }
    }
}
