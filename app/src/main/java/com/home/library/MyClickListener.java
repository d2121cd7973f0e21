package com.home.library;

/** Holds the click callback type that Like hands on. */
public class MyClickListener {
    public interface MyClickCallBack {
    }
}
