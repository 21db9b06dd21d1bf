/*
 * Drives CraftHelper through the socket held by TestGame. Before each test, the success message is
 * sent, after which prompts get no reply. The counts are then set to 3, 0, 2 and 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class CraftHelperTest {
    private static final String QUESTION = "Bạn có muốn ghép đồ không?";

    @Before
    public void startOver() throws Exception {
        TestGame.start();
        TestGame.send("Chúc mừng, ghép đồ thành công");
        ModTools.kParam = 3;
        ModTools.hParam = 0;
        ModTools.tParam = 2;
        ModTools.nParam = 0;
    }

    @Test
    public void questionSendsTheCountsOnceThenEachPromptItsItemCommands() throws Exception {
        // On the first question only the nonzero counts are sent, k before t. The second question
        // below sends no counts again.
        TestGame.send(QUESTION);
        assertEquals("1 k 3", TestGame.receive());
        assertEquals("1 t 2", TestGame.receive());
        TestGame.send(QUESTION);
        // Each row holds a prompt and the item commands it must cause. Each command is type 3 with
        // id 25, the targetId from the saved data, then 0 and an item number. One prompt causes
        // one to three commands.
        String[][] prompts = {
            {"Cần ngọc huyền bí để nâng cấp món đồ này", "3 25 0 10"},
            {"Cần đá tím để nâng cấp món đồ này", "3 25 0 9", "3 25 0 4", "3 25 0 5"},
            {"Cần đá hy vọng để nâng cấp món đồ này", "3 25 0 9", "3 25 0 4"},
            {"Cần đá xanh để nâng cấp món đồ này", "3 25 0 9"}};
        for (int i = 0; i < prompts.length; i++) {
            TestGame.send(prompts[i][0]);
            for (int j = 1; j < prompts[i].length; j++) {
                assertEquals(prompts[i][j], TestGame.receive());
            }
        }
        TestGame.assertNothingSent();
    }

    @Test
    public void promptSendsNothingBeforeTheQuestionOrAfterFailOrSuccess() throws Exception {
        // With both counts zero the question alone sends nothing, so any message seen here would
        // come from a prompt.
        ModTools.kParam = 0;
        ModTools.tParam = 0;
        TestGame.send("Cần đá xanh để nâng cấp món đồ này");
        TestGame.send(QUESTION);
        TestGame.send("Ghép thất bại");
        TestGame.send("Cần đá xanh để nâng cấp món đồ này");
        TestGame.send(QUESTION);
        TestGame.send("Chúc mừng, ghép đồ thành công");
        TestGame.send("Cần đá xanh để nâng cấp món đồ này");
        TestGame.assertNothingSent();
    }
}
