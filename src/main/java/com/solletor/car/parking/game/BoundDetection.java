/*
 * Maps a tile coordinate to Road, Goal or Collision using hand-coded geometry for each level,
 * chosen by CarFastParking._lastLevel. Coordinates are cut to ints first. Each level case then
 * tests its goal area, then single blocked tiles or wall lines, then the drivable rectangles. A
 * tile outside every road rectangle is a collision. Callers compare the result against the three
 * constants, so their values must stay distinct.
 */
package com.solletor.car.parking.game;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class BoundDetection {
	public static final int Road = 0;
    public static final int Goal = 1;
    public static final int Collision = 2;

    // Classifies the tile under the car as Road, Goal or Collision for the current level
    public static int getStatus(CGPoint tileCoord)
    {
        // Casting truncates toward zero, so 11.9 falls on tile 11 and -0.5 becomes 0.
        int x = (int)tileCoord.x;
        int y = (int)tileCoord.y;
        switch(CarFastParking._lastLevel)
        {
        // Level 0: any x of 12 or more is the goal. Below that, only the strip with x above 0 and
        // y from 10 to 14 is road, so (5,12) is Road, while (0,12) and (5,9) are Collision.
        case 0: {
					if (x<12) {
						if ((x>0)&&(y>9)&&(y<15))
							return Road;
						return Collision;
					}
					
					return Goal;
				}
				
        // Level 1 puts the goal at y of 4 or less. Above that, the tile must lie in one of two
        // rectangles given as (x, y, width, height), or it is a collision.
        case 1: {
					if (y>4) {
						CGRect rect[] = {
											CGRect.make(1, 14, 15, 4),
											CGRect.make(12,	5, 4, 9),
										};
						if (!rect[0].contains(x,y)
						 && !rect[1].contains(x,y)
						) return Collision;
						else return Road;
					} else return Goal;
				}
		case 2: {
					if (x<73) {
						// These five tiles are blocked even though they lie inside the road
						// rectangle, so (12,8) returns Collision while (13,8) returns Road.
						if ((x==12)&&(y==8) || (x==25)&&(y==10)
						  ||(x==38)&&(y==8) || (x==51)&&(y==10)
						  ||(x==64)&&(y==8))
							return Collision;
						CGRect rect[] = { CGRect.make(1, 7, 72, 5),
										  CGRect.make(40, 6,  4, 13),
										};
						if (!rect[0].contains(x,y)
						 && !rect[1].contains(x,y)
						 ) return Collision;
						else return Road;
					} else return Goal;
				}

		case 3: {
					if (x<25) { 
						CGRect rect[] = {
											CGRect.make(1, 14, 15, 4),
											CGRect.make(12, 1,  4, 13),
											CGRect.make(16, 4,  9, 4),
										};
						if (!rect[0].contains(x,y)
						 && !rect[1].contains(x,y)
						 && !rect[2].contains(x,y)) return Collision;
						else return Road;
					} else return Goal;
				}
		
		case 4: {
					if (x>3) {
						// Level 4 has no road rectangles: every tile with x above 3 is road unless
						// it lies on one of these wall lines. For example, (15,11) sums to 26 and
						// is a collision.
						if (x>11 && x<27 && (x+y)==26) return Collision;	//wall
						if (x>13 && x<30 && (x+y)==32) return Collision;
						if (x==27 && y==1 || x==28 && y==2) return Collision;
						if (x>3 && x<12 && y==15) return Collision;
						if (x>3 && x<14 && y==19) return Collision;

						return Road;
					} else return Goal;
				}

		case 5: {
					// Level 5 tests the goal rectangle first. Outside it, a tile is road unless it
					// falls on one of the listed horizontal or vertical wall segments.
					CGRect rect[] = { CGRect.make(29, 23, 3, 4), };
					if (!rect[0].contains(x,y)) {
						// outside
						if (x>-1 && x<5 && y==11
						 || y>0 && y<11 && x==4
						 || x>4 && x<59 && y==1
						 || y>1 && y<46 && x==58
						 || x>3 && x<58 && y==45
						 || y>18 && y<45 && x==4
						 || y>11 && y<18 && x==0
						 || x>-1 && x<11 && y==18
						 || y>7 && y<18 && x==10
						 || x==11 && y==8 || x==12 && y==8 || x==12 && y==7
						 || x>11 && x<51 && y==6
						 || x==50 && y==7 || x==50 && y==8 || x==51 && y==8
						 || y>7 && y<39 && x==52
						 || x==51 && y==38 || x==50 && y==38 || x==50 && y==39
						 || x>11 && x<51 && y==40
						 )
							return Collision;
						else
							return Road;
					}
					else return Goal;
				}

		case 6: {
					CGRect rect[] = new CGRect[3];
					rect[0] = CGRect.make(1, 23, 4, 3);
					if (!rect[0].contains(x,y)) {
						if ((x==12)&&(y==8) || (x==25)&&(y==10)
						  ||(x==51)&&(y==10) || (x==64)&&(y==8)
						  ||(x==77)&&(y==10) || (x==51)&&(y==25)
						  ||(x==64)&&(y==23) || (x==12)&&(y==23)
						  ||(x==25)&&(y==25))
							return Collision;
						// The first array slot is reused: after the goal test it is overwritten
						// with the first road rectangle, so the goal check must stay before this
						// assignment.
						rect[0] = CGRect.make(1, 7, 78, 5);
						rect[1] = CGRect.make(40, 1, 4, 38);
						rect[2] = CGRect.make(1, 22, 78, 5);
						
						if (!rect[0].contains(x,y)
						 && !rect[1].contains(x,y)
						 && !rect[2].contains(x,y))
						 	return Collision;
						else return Road;
					} else return Goal;
				}

		case 7: {
					CGRect rect[] = new CGRect[3];
					rect[0] = CGRect.make(17, 4, 4, 4);
					if (!rect[0].contains(x,y)) {
						if ((x==12)&&(y==8) || (x==25)&&(y==10)
						  ||(x==51)&&(y==10) || (x==64)&&(y==8)
						  ||(x==51)&&(y==25) || (x==64)&&(y==23))
							return Collision;
						rect[0] = CGRect.make(9, 0, 4, 88);
						rect[1] = CGRect.make(9, 88, 12, 4);
						rect[2] = CGRect.make(17, 0, 4, 88);
						
						if (!rect[0].contains(x,y)
						 && !rect[1].contains(x,y)
						 && !rect[2].contains(x,y))
							return Collision;
						else return Road;
					} else return Goal;
				}
		
        // Any level index above 7, or a negative one, treats every tile as road.
        default: return Road;
        }
    }
}
