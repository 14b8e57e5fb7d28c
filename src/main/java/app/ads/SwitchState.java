/*
 * Mutable holder for one checked flag, which stays false until setChecked changes it.
 */
package app.ads;

public class SwitchState {

    private boolean checked = false;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
