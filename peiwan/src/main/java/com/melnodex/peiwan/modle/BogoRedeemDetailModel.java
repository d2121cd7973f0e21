/*
 * The outer class holds no data itself. Each nested bean is four independent text columns, name
 * through name3, set and read with no checks.
 */
package com.melnodex.peiwan.modle;

/** The exchange history. */
public class BogoRedeemDetailModel {

    /** One exchange: its four columns. */
    public static class BogoRedeemDetailBean {
        /**
         * Columns are plain Strings, null until set; nothing here formats or orders them.
         */
        private String name;
        private String name1;
        private String name2;
        private String name3;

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

        public String getName2() {
            return name2;
        }

        public void setName2(String name2) {
            this.name2 = name2;
        }

        public String getName3() {
            return name3;
        }

        public void setName3(String name3) {
            this.name3 = name3;
        }
    }
}
