package com.melnodex.peiwan.modle;

public class UserChatData {
}
