/*
 * Records a new three-image pattern in Images_Lock_Set from grid taps. Each tap tints the tapped
 * tile, and the first three positions are appended to lockSequence and stored one-based in
 * clickedPositions. The third tap opens a confirmation dialog, where OK saves through
 * SavePatternListener and Refresh clears the grid through RefreshRetryListener.
 */
package best.live_wallpapers.smart_gallery_gps.lock;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import best.live_wallpapers.smart_gallery_gps.R;

// ImageClickListener is a listener for image item clicks
class ImageClickListener  implements AdapterView.OnItemClickListener {
    final Images_Lock_Set owner;

    ImageClickListener(Images_Lock_Set owner) {
        this.owner=owner;
    }

    //  AlertDialog for confirming three times click on image pattern
    @Override
    public void onItemClick(AdapterView parent, final View v, int position, long id) {
        Bitmap temp = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(temp);
        canvas.drawBitmap(owner.overlayBitmap, v.getWidth(), v.getHeight(), null);
        owner.clickCount++;
        LinearLayout linear=(LinearLayout)v.findViewById(R.id.llayoutforbgid);
        // Tile colour marks the tap order: red, blue, then green for the third and any later tap.
        if(owner.clickCount==1)
        {
            linear.setBackgroundColor(Color.RED);

        }
        else if(owner.clickCount==2)
        {
            linear.setBackgroundColor(Color.BLUE);
        }
        else
        {
            linear.setBackgroundColor(Color.GREEN);
        }
        // Capped at three because clickedPositions holds three slots; extra taps only recolour.
        if (owner.clickCount <= 3) {
            owner.lockSequence += String.valueOf(position);
            owner.clickedPositions[owner.clickIndex] = (position + 1);
            owner.clickIndex++;
            if (owner.clickCount == 3)
            {
                // Length of the concatenated string, not the tap count: positions 0, 11 and 4 give
                // "0114", length 4, and clickedPositions 1, 12, 5.
                owner.lockLength=owner.lockSequence.length();
                AlertDialog.Builder builder = new AlertDialog.Builder(owner);
                builder.setTitle("Save Password(Pattern) -  Activated out of LOCK FREE AREA");
                builder.setMessage("Are You sure to save password \n" + "('" + owner.clickedPositions[0] +"' '" + owner.clickedPositions[1] + "' '" + owner.clickedPositions[2] + "') - Positions of clicked images");
                builder.setCancelable(false)
                        .setPositiveButton("OK", new SavePatternListener(this))
                        .setNegativeButton("Refresh", new RefreshRetryListener(this));
                AlertDialog alert = builder.create();
                alert.show();

            }
        }
    }
}
