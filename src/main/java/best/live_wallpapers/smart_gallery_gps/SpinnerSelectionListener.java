/*
 * Copies the spinner's current choice into the activity's securityQuestion text and
 * securityQuestionPosition index, the values SecurityAnswerSaveListener later saves.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener
{
    final SecurityQuestionClickListener parent;

    SpinnerSelectionListener(SecurityQuestionClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
    {
        // The parameter named parent shadows the field, so this.parent is needed to reach the
        // click listener.
        this.parent.activity.securityQuestion = parent.getItemAtPosition(pos).toString();
        this.parent.activity.securityQuestionPosition = pos;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
        // Do Nothing.
    }
}
