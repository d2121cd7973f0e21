/*
 * The reply's data holds a list of groups, each with a name and its GameBeanX games. That gives a
 * two-level list of kind, then game. Unset lists stay null.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;
import com.melnodex.peiwan.peiwan.json.GameBeanX;

import java.util.List;

/** The games by kind. */
public class GameListBean extends JsonRequestBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        private String name;
        private List<GameBeanX> game_list;

        public String getName() {
            return name;
        }

        public List<GameBeanX> getGame_list() {
            return game_list;
        }
    }
}
