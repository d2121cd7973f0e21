package com.obvitec.tencent.qcloud.tim.uikit.bean;

/** An order's message (types 999, 112): its card's title and text, the order and its player. */
public class OrderMsgBean {
    private Info info;

    public Info getInfo() {
        return info;
    }

    public static class Info {
        private String title;
        private String content;
        private String player_uid;
        private String order_id;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPlayer_uid() {
            return player_uid;
        }

        public String getOrder_id() {
            return order_id;
        }
    }
}
