/*
 * Saves the chosen security question on Email_Enter_Screen as soon as it is selected.
 */
package best.live_wallpapers.smart_gallery_gps.emailclass;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    final Email_Enter_Screen screen;

    SpinnerSelectionListener(Email_Enter_Screen emailEnterScreen) {
        super();
        screen = emailEnterScreen;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        String item = parent.getItemAtPosition(pos).toString();
        // Both the question text and its position from 0 to 3 are stored and committed on every
        // selection, so the latest choice replaces the earlier one.
        screen.editor.putString("seq_qtn",item);
        screen.editor.putInt("seq_qtn_place", pos);
        screen.editor.commit();
    }

    public void onNothingSelected(AdapterView<?> parent) {
        Toast.makeText(parent.getContext(), "Please Select One",Toast.LENGTH_LONG).show();
    }
}
