/*
 * Remembers the last voice room in a lazily created singleton. The RoomInfoBean is written as JSON
 * under SAVE_ROOM_INFO in JsonDataManage and read back by getRoomInfo. The VoiceRoomData, room_id
 * and isMc are held only in memory and so do not survive a process restart. saveData deletes any
 * existing row before inserting the new one.
 */
package com.melnodex.peiwan.manage;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.melnodex.peiwan.modle.RoomInfoBean;
import com.melnodex.peiwan.ui.live.service.VoiceRoomData;
import com.http.okhttp.greendao.JsonData;
import com.http.okhttp.greendao.JsonDataManage;

public class SaveOldRoomData {
  
    public VoiceRoomData roomdata;
    public String room_id;
    /**
     * Set only through setMc and reset by clearData; saveData leaves it unchanged.
     */
    public boolean isMc=false;
    public RoomInfoBean roomInfoBean;
    public static SaveOldRoomData getInstance() {
        if (instance == null) {
            instance = new SaveOldRoomData();
        }
        return instance;
    }

    public void saveData(RoomInfoBean _roomInfoBean ,VoiceRoomData data){
        JsonData jdata = JsonDataManage.getInstance().getData(SAVE_ROOM_INFO);
        if (jdata != null) {
            LogUtils.d("房间信息不为空进行初始化状态" + jdata.getVal());
            JsonDataManage.getInstance().delete(SAVE_ROOM_INFO);
        } else {
            LogUtils.d("房间信息为空");
        }
        //插入数据库缓存
        jdata = new JsonData();
        jdata.setId(null);
        jdata.setKey(SAVE_ROOM_INFO);
        jdata.setVal(JSON.toJSONString(_roomInfoBean));
        JsonDataManage.getInstance().saveData(jdata);
        roomdata=data;
        // room_id is the voice section's user_id, so getVoice() must be non-null; the row and
        // roomdata are already written by this point, so a failure here leaves them updated while
        // room_id keeps its old value.
        room_id = _roomInfoBean.getVoice().getUser_id();
        roomInfoBean=_roomInfoBean;
    }

    public void clearData() {
        // room_id becomes an empty string, whereas before the first saveData it is null.
        room_id ="";
        roomdata =null;
        isMc =false;
        //删除房间信息缓存
        JsonDataManage.getInstance().delete(SAVE_ROOM_INFO);
        LogUtils.i("清除房间信息");
    }

    public RoomInfoBean getRoomInfo() {
        JsonData jdata = JsonDataManage.getInstance().getData(SAVE_ROOM_INFO);
        if(jdata==null){
            return  null;
        }
        roomInfoBean= JSON.parseObject(jdata.getVal(), RoomInfoBean.class);
        return roomInfoBean;
    }
    public String getRoom_id() {
        return room_id;
    }
    public VoiceRoomData getRoomData() {
        return roomdata;
    }
    public static SaveOldRoomData instance;
    public boolean isMc() {
        return isMc;
    }

    public void setMc(boolean mc) {
        isMc = mc;
    }
    public static final String SAVE_ROOM_INFO="SAVE_ROOM_INFO";
}
