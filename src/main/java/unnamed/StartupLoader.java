package unnamed;

import java.util.Vector;

import main.GameCanvas;

public class StartupLoader implements Runnable {
    public void run() {
        try {
            Thread.sleep(69);
        } catch (Exception ex) {}

        GameCanvas.showMessage(ModTools.codesToString(new int[]{
            149, 173, 174, 303, 179, 101, 167, 7912, 179, 101,
            168, 173, 306, 179, 173, 101, 185, 173, 7982, 168,
            101, 168, 7980, 166, 101, 153, 170, 166, 146,
            180, 167, 174, 101, 181, 173, 294, 185, 101,
            173, 293, 179, 173, 101, 127, 137, 113, 101,
            185, 174, 179, 101, 179, 172, 501, 7970, 174,
            101, 187, 296, 174, 101, 177, 7960, 179, 113,
            101, 179, 172, 180, 179, 101, 185, 173, 305,
            101, 189, 293, 174, 101, 342, 174, 101, 342,
            7984, 179, 172, 101, 322, 101, 176, 174, 7940,
            179, 101, 127, 137
        }));

        // Loaded data is "id|flags": the first part is the id, the second is checked for a marker
        String[] saveParts = split(ModTools.loadData(), "|");

        if (saveParts[1].indexOf(ModTools.codesToString(new int[]{180, 179})) != 1) {
            ModTools.unlocked = true;
        }

        AutoState.started = true;
        ModTools.targetId = Integer.parseInt(saveParts[0]);
        LoadingState.active = false;
    }

    public static boolean isReady() {
        return true;
    }

    public static String[] split(String src, String delim) {
        Vector tokens = new Vector();

        if (!src.endsWith(delim)) {
            src = src + delim;
        }
        int pos = 0;
        for (int next = src.indexOf(delim); next != -1; next = src.indexOf(delim, pos)) {
            tokens.addElement(src.substring(pos, next));
            pos = next + delim.length();
        }
        String[] result = new String[tokens.size()];
        tokens.copyInto(result);
        return result;
    }
}
