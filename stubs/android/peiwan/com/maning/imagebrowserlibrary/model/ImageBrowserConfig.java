package com.maning.imagebrowserlibrary.model;

/** Stand-in for MNImageBrowser's settings (not served): the options the app picks. */
public class ImageBrowserConfig {
    public enum TransformType {Transform_Default}

    public enum IndicatorType {Indicator_Number}

    public enum ScreenOrientationType {Screenorientation_Default}
}
