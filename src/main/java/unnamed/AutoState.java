/*
 * A shared on/off switch, drawn by ModTools.drawSwitches as the third status-bar box.
 */
package unnamed;

public class AutoState {
    public static boolean started = false;
}
