/*
 * Builds the change-security-question dialog from the spinnerwithedittxt layout: a spinner of four
 * fixed questions and an answer field, both prefilled from preferences. Spinner choices reach the
 * activity through SpinnerSelectionListener, and OK hands the field to SecurityAnswerSaveListener,
 * which saves question, index and answer.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

class SecurityQuestionClickListener implements View.OnClickListener
{
    final ChangeLockActivity activity;

    SecurityQuestionClickListener(ChangeLockActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        //Set dailog view xml.
        LayoutInflater factory = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = factory.inflate(R.layout.spinnerwithedittxt, null);

        //Array of questions we need to display in a spinner.
        List<String> questions = new ArrayList<String>();
        // List order matters: the stored seq_qtn_place is an index into it, so reordering changes
        // which question a saved index refers to.
        questions.add("Your PetName");
        questions.add("Your First Car");
        questions.add("Your Fav Player ");
        questions.add("Your Fav Person");

        //Initialize dailog views.
        Spinner spinner =(Spinner) dialogView.findViewById(R.id.Spinner01);
        final EditText input = (EditText) dialogView.findViewById(R.id.editTextx1);
        input.setTextColor(Color.RED);
        // Shows the saved answer, or the literal sample when none is stored.
        input.setText(activity.preferences.getString("seq_qtn_ans","sample"));

        //fill spinner data
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,	android.R.layout.simple_spinner_item, questions);
        spinner.setAdapter(adapter);
        // Restores the saved index, 0 by default; the listener set next fills the activity fields
        // once the spinner reports its selection.
        spinner.setSelection(activity.preferences.getInt("seq_qtn_place",0));
        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));

        //Create builder and set views of dialog and display it.
        builder.setView(dialogView);
        builder.setTitle("Change Security Question");
        builder .setMessage("Enter Your Answer In textbox").setCancelable(false)
                .setPositiveButton("Ok",new SecurityAnswerSaveListener(this,input))
                .setNegativeButton("Cancel",new SecurityQuestionCancelListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }
}
