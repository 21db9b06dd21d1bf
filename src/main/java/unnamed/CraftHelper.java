package unnamed;

// Handles crafting interactions by detecting server messages
public class CraftHelper {
    public static boolean muada = true;

    public static void processCraftMessage(String msg) {
        // If server asks "có muốn ghép" (do you want to combine?), submit the stored values once
        if (msg.indexOf("có muốn ghép") != -1 && muada) {
            if (ModTools.kParam > 0) {
                ModTools.paramk(ModTools.kParam);
            }
            if (ModTools.hParam > 0) {
                ModTools.paramh(ModTools.hParam);
            }
            if (ModTools.tParam > 0) {
                ModTools.paramt(ModTools.tParam);
            }
            if (ModTools.nParam > 0) {
                ModTools.paramN(ModTools.nParam);
            }
            muada = false;
        }

        if (msg.indexOf("ngọc huyền bí để nâng cấp món đồ này") != -1 && !muada) {
            Service.getInstance().sendItemCommand(ModTools.targetId, 0, 10);
        }

        // "tím" = purple
        if (msg.indexOf("tím để nâng cấp món đồ này") != -1 && !muada) {
            Service.getInstance().sendItemCommand(ModTools.targetId, 0, 9);
            Service.getInstance().sendItemCommand(ModTools.targetId, 0, 4);
            Service.getInstance().sendItemCommand(ModTools.targetId, 0, 5);
            System.out.println("Tím"); // "Purple" debug output
        }

        if (msg.indexOf("vọng để nâng cấp món đồ này") != -1 && !muada) {
            Service.getInstance().sendItemCommand(ModTools.targetId, 0, 9);
            Service.getInstance().sendItemCommand(ModTools.targetId, 0, 4);
        }

        if (msg.indexOf("xanh để nâng cấp món đồ này") != -1 && !muada) {
            Service.getInstance().sendItemCommand(ModTools.targetId, 0, 9);
        }

        // If "thất bại" (failed) or "ghép đồ thành công" (combine succeeded) -> reset state
        if (msg.indexOf("thất bại") != -1 || msg.indexOf("ghép đồ thành công") != -1) {
            muada = true;
        }
    }
}
