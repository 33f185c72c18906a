package core.model.common.bean;

/** A delay choice in seconds, and whether it is the chosen one. */
public class TimeItem {
    private final int time;
    private boolean selected;

    public TimeItem(int time, boolean selected) {
        this.time = time;
        this.selected = selected;
    }

    public int getTime() {
        return time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
