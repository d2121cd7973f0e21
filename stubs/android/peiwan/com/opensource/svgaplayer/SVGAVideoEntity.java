package com.opensource.svgaplayer;

/** Stand-in for SVGAPlayer's parsed animation (the SVGA renderer is not rebuilt): the downloaded file's bytes. */
public class SVGAVideoEntity {
    public final byte[] data;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
