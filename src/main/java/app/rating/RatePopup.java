/*
 * Builds a two-button rating AlertDialog and sends each button to the activity that hosts it, cast
 * to RateListener: the positive button goes to onRateAccepted and the negative to onRateDeclined.
 * The dialog does no work of its own; whatever follows a choice is up to the listener.
 */
package app.rating;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Asks for a rating. Its two buttons call the activity that shows it, which must be a RateListener.
 */
public class RatePopup extends DialogFragment {

    public interface RateListener {
        void onRateAccepted();

        void onRateDeclined();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast runs when the dialog is created. A host that does not implement RateListener
        // therefore fails with ClassCastException here, not on a button press.
        final RateListener listener = (RateListener) getActivity();
        return new AlertDialog.Builder(getActivity())
                .setTitle("Enjoying the app?")
                .setMessage("Please take a moment to rate us.")
                .setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onRateAccepted();
                    }
                })
                .setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onRateDeclined();
                    }
                })
                .create();
    }
}
