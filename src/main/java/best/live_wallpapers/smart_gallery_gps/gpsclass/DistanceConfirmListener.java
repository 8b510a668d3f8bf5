/*
 * Saves the Lock Free Area. On confirm it stores the current coordinates and the typed distance in
 * the activity's preferences editor, then opens Images_Lock_Set with the folder list and finishes.
 * Without a fix it shows a Continue/Wait dialog instead. Continue re-enters onClick with
 * continueWithoutLocation set, so the distance is saved without coordinates.
 */
package best.live_wallpapers.smart_gallery_gps.gpsclass;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import best.live_wallpapers.smart_gallery_gps.lock.Images_Lock_Set;

// Listener for confirming distance input for Lock Free Area
class DistanceConfirmListener implements DialogInterface.OnClickListener {
    final LockButtonListener owner;
    final EditText distanceText;
    // Set by Continue in the location error dialog, which then confirms once more.
    boolean continueWithoutLocation;

    DistanceConfirmListener(LockButtonListener owner, EditText distanceText) {
        this.owner=owner;
        this.distanceText=distanceText;
    }

    //Handle positive button click
    @Override
    public void onClick(DialogInterface dialog, int which) {

        String enteredDistance  =  distanceText.getText().toString();

        // A coordinate of exactly 0.0 on either axis counts as no fix; for example, latitude 51.5
        // with longitude 0.0 takes the error branch.
        if(owner.activity.latitude!=0.0&&owner.activity.longitude!=0.0)
        {
            // These puts reach storage only through the commit below, so an empty distance leaves
            // them pending in the editor.
            owner.activity.editor.putString("lat_lock", String.valueOf(owner.activity.latitude));
            owner.activity.editor.putString("long_lock", String.valueOf(owner.activity.longitude));

            Toast.makeText(owner.activity.getApplicationContext(), "Lock Activated To this Position", Toast.LENGTH_SHORT).show();
        }
        else if(!continueWithoutLocation)
        {

            AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
            builder.setCancelable(false);
            builder.setTitle("Location Error!!");
            builder.setMessage("Unable to retrieve location.. Do you want to continue or wait until the location is tracked..?? ")

                    .setPositiveButton("Continue", new ContinueLocationListener(this))
                    .setNegativeButton("Wait", new WaitLocationListener(this));
            AlertDialog alert = builder.create();
            alert.show();
            // Nothing is stored until the user picks Continue.
            return;
        }
        // Reached with a fix, or after Continue; a blank entry only shows a toast, and the button
        // press has already closed the dialog.
        if(enteredDistance.trim().equals(""))
            Toast.makeText(owner.activity.getApplicationContext(), "Please Enter Distance", Toast.LENGTH_SHORT).show();

        else{
            owner.activity.editor.putString("distance_lock", enteredDistance);
            owner.activity.editor.commit();
            Intent i = new Intent(owner.activity.getApplicationContext(), Images_Lock_Set.class);
            i.putStringArrayListExtra("FOLDERS_KEY_", owner.activity.folders);
            owner.activity.startActivity(i);
            owner.activity.finish();

        }

    }
}
