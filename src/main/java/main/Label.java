package main;

// Where a text is drawn on the screen
public class Label {
    public int x;
    public int y;
    public int align;

    public Label(int x, int y, int align) {
        this.x = x;
        this.y = y;
        this.align = align;
    }
}
