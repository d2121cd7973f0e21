/*
 * Adds nothing to JsonRequestBase; it only gives the base fields a distinct type.
 */
package com.melnodex.peiwan.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

public class GameSkillLevelBean extends JsonRequestBase {
}
