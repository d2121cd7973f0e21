package com.melnodex.peiwan.base;

/** The base of the 1-to-1 call screens. */
public abstract class OtoBaseActivity extends BaseActivity {
}
