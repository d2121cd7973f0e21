package com.melnodex.peiwan.peiwan.json;

public class CommentBean {
}
