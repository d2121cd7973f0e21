/*
 * Sorts games into named categories, and data carries two lists of these categories: auth_list and
 * game_list. Reaching a single game takes three steps: getData, then a category from either list,
 * then getGame_list on that category.
 */
package com.melnodex.peiwan.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class MoreGamesModel extends JsonRequestBase {
    private MoreGamesModel.MoreGamesDataModel data;

    public static class GameSpeciesBean {
        private String name;
        /**
         * Has a getter but no setter, unlike name, so it is filled only by direct field writes.
         */
        private List<GameBeanX> game_list;

        public List<GameBeanX> getGame_list() {
            return game_list;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class MoreGamesDataModel {
        /**
         * Both lists share the GameSpeciesBean shape, so the same code can walk either one; each
         * stays null until set, so check before iterating.
         */
        private List<MoreGamesModel.GameSpeciesBean> auth_list;
        private List<MoreGamesModel.GameSpeciesBean> game_list;

        public List<MoreGamesModel.GameSpeciesBean> getAuth_list() {
            return auth_list;
        }

        public void setAuth_list(List<MoreGamesModel.GameSpeciesBean> auth_list) {
            this.auth_list = auth_list;
        }

        public List<MoreGamesModel.GameSpeciesBean> getGame_list() {
            return game_list;
        }

        public void setGame_list(List<MoreGamesModel.GameSpeciesBean> game_list) {
            this.game_list = game_list;
        }
    }

    public MoreGamesModel.MoreGamesDataModel getData() {
        return data;
    }

    public void setData(MoreGamesModel.MoreGamesDataModel data) {
        this.data = data;
    }
}
