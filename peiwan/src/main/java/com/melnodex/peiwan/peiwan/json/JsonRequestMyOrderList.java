package com.melnodex.peiwan.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

/** The answer to an order's evaluation: code and msg. */
public class JsonRequestMyOrderList extends JsonRequestBase {
}
