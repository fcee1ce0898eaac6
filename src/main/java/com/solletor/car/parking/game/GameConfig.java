/*
 * Holds shared game constants: the transition classes that CarFastParking.newScene picks from by
 * index, the static reference to the running activity, and degree/radian conversion helpers.
 */
package com.solletor.car.parking.game;

import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.transitions.CCJumpZoomTransition;
import org.cocos2d.transitions.CCMoveInBTransition;
import org.cocos2d.transitions.CCMoveInLTransition;
import org.cocos2d.transitions.CCMoveInRTransition;
import org.cocos2d.transitions.CCMoveInTTransition;
import org.cocos2d.transitions.CCRotoZoomTransition;
import org.cocos2d.transitions.CCShrinkGrowTransition;
import org.cocos2d.transitions.CCSlideInBTransition;
import org.cocos2d.transitions.CCSlideInLTransition;
import org.cocos2d.transitions.CCSlideInRTransition;
import org.cocos2d.transitions.CCSlideInTTransition;
import org.cocos2d.transitions.CCSplitColsTransition;
import org.cocos2d.transitions.CCTurnOffTilesTransition;

public class GameConfig {

	 final static float car_mass = 500.0f;
	 static float TRANSITION_DURATION = 1.2f;
	 /**
	  * Indexed by CarFastParking.nSceneIdx. There are 14 entries, so valid indices run from 0 to
	  * 13, and 5 selects CCRotoZoomTransition.
	  */
	 static Class[] transitions = { 
	            CCSplitColsTransition.class,
	            CCJumpZoomTransition.class,
	            CCFadeTransition.class,
	            CCTurnOffTilesTransition.class,
	            CCShrinkGrowTransition.class,
	            CCRotoZoomTransition.class,
            CCMoveInLTransition.class,
            CCMoveInRTransition.class,
            CCMoveInTTransition.class,
            CCMoveInBTransition.class,
            CCSlideInLTransition.class,
            CCSlideInRTransition.class,
            CCSlideInTTransition.class,
            CCSlideInBTransition.class,
	        };
	 
	  
	 //**** DECLARAMOS ACTIVIDAD
	 public static CarFastParking g_Activity;
	 
	 public static float CC_DEGREES_TO_RADIANS(float ANGLE) {
         // Multiplies by pi/180, so 90 degrees gives about 1.5708 radians.
         return ANGLE * 0.017453292f;
	    }
	 /**
	  * Multiplies by 180/pi, the inverse of the conversion above.
	  */
	 public static float CC_RADIANS_TO_DEGREES(float ANGLE) {
         return ANGLE * 57.2957795f;
	    }
		
}
