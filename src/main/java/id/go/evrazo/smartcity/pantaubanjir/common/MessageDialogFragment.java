/*
 * Shows an alert with a title, a message and a single OK button, and reports the click to its
 * host. newInstance stores the title and message in the fragment's arguments. onCreate reads them
 * back, and onCreateDialog builds the AlertDialog from them. On OK, the target fragment is
 * notified if it implements Listener, otherwise the hosting activity if it does.
 */
package id.go.evrazo.smartcity.pantaubanjir.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import id.go.evrazo.smartcity.pantaubanjir.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This Dialog has "OK" button
 */
public class MessageDialogFragment extends DialogFragment {

    private static final Logger logger = LoggerFactory.getLogger(MessageDialogFragment.class);

    private Listener listener;

    /**
     * The title of this dialog
     */
    protected String title;

    /**
     * The message of this dialog
     */
    protected String message;

    public static MessageDialogFragment newInstance(String message) {
        return newInstance(null, message);
    }

    /**
     * The Bundle is attached before it is filled; this works because the fragment keeps the same
     * Bundle object. Keeping the values in the arguments lets them survive when the fragment is
     * re-created.
     */
    public static MessageDialogFragment newInstance(String title, String message) {
        Bundle args = new Bundle();
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.setArguments(args);

        args.putString("message", message);
        args.putString("title", title);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments().getString("title");
        message = getArguments().getString("message");
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null title falls back to the label_info string.
        String dialogTitle = title == null ? getString(R.string.label_info) : title;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(dialogTitle)
                .setMessage(message)
                .setPositiveButton(R.string.label_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MessageDialogFragment.Listener listener = getListener();
                        if (listener != null) {
                            listener.onOkClicked(MessageDialogFragment.this);
                        }
                    }
                });
        return builder.create();
    }

    @Nullable
    private Listener getListener() {
        // The target fragment takes precedence over the activity. When neither implements
        // Listener, OK only closes the dialog.
        return getTargetFragment() instanceof Listener ? (Listener) getTargetFragment() :
                        getActivity() instanceof Listener ? (Listener) getActivity() : null;
    }

    /**
     * Shows the dialog only while parent is resumed and just logs otherwise. Committing a fragment
     * transaction after the state has been saved throws IllegalStateException.
     */
    public void showIfResumed(Fragment parent, String tag) {
        if (parent.isResumed()) {
            show(parent.getFragmentManager(), tag);
        } else {
            logger.debug("Activity is not resumed");
        }
    }

    public interface Listener {
        void onOkClicked(MessageDialogFragment dialog);
    }
}
