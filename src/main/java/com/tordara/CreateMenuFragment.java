/*
 * Builds the create menu: five buttons each get a listener holding this fragment, a text shows how
 * many tordara slots remain, and a version badge shows whether the paid version is owned. Paid
 * status is never cached; isPaid asks the billing service on every call, from view creation, each
 * slot refresh and purchase results. onActivityResult handles a purchase result (request 1001),
 * which refreshes the badge, and a chosen import location (request 1), which is imported under
 * importName before the selector fragment is popped.
 */
package com.tordara;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mw5.dialog.BasicDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class CreateMenuFragment extends Fragment {
    /**
     * Name for the tordara built from a request-1 result; this class only reads it, so another
     * caller must set it before that result arrives.
     */
    public static String importName;
    Context context;
    Dialog dialog;
    /**
     * Free slots left, recomputed by updateSlotsText from the tordara directory; the constructor's
     * 1 holds only until then.
     */
    private int remainingSlots;
    private TextView availableTextView;
    private TextView versionTextView;
    private TextView versionDescriptionTextView;
    private ImageView paidImageView;

    public CreateMenuFragment() {
        this.remainingSlots = 1;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this.getActivity();
        StoragePaths.getInstance();
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        final View view = layoutInflater.inflate(R.layout.create_menu_fragment, viewGroup, false);
        ((Button) view.findViewById(R.id.scratch_button)).setOnClickListener(new ScratchClickListener(this));
        ((Button) view.findViewById(R.id.import_button)).setOnClickListener(new ImportClickListener(this));
        ((Button) view.findViewById(R.id.generate_button)).setOnClickListener(new OpenGeneratorListener(this));
        ((Button) view.findViewById(R.id.download_button)).setOnClickListener(new OpenDownloadScreenListener(this));
        ((Button) view.findViewById(R.id.back_button)).setOnClickListener(new CreateMenuBackListener(this));
        this.availableTextView = (TextView) view.findViewById(R.id.available_textView);
        this.updateSlotsText();
        this.versionTextView = (TextView) view.findViewById(R.id.version_textView);
        this.versionDescriptionTextView = (TextView) view.findViewById(R.id.version_description_textView);
        this.paidImageView = (ImageView) view.findViewById(R.id.paid_imageView);
        // Owners see the paid version strings and the trophy; everyone else gets a
        // FragmentActionListener on the badge image instead.
        if (this.isPaid()) {
            this.versionTextView.setText(this.getResources().getString(R.string.version_paid));
            this.versionDescriptionTextView.setText(this.getResources().getString(R.string.version_paid_description));
            this.paidImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.trophy));
        } else {
            this.paidImageView.setOnClickListener(new FragmentActionListener(this));
        }
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.updateSlotsText();
    }

    /**
     * Does nothing until onCreateView has bound the text view. Free users get three slots minus
     * the entries in the tordara directory: two tordaras leave 1, three leave 0.
     */
    private void updateSlotsText() {
        if (this.availableTextView != null) {
            if (!this.isPaid()) {
                this.remainingSlots = 3 - StoragePaths.getTordaraDir().listFiles().length;
                // Packed ARGB colors: opaque red when no slot is left, black otherwise, and green
                // for the unlimited paid text.
                if (this.remainingSlots == 0) {
                    this.availableTextView.setTextColor(-65536);
                } else {
                    this.availableTextView.setTextColor(-16777216);
                }
                this.availableTextView.setText("Available Slots Remaining: " + this.remainingSlots);
            } else {
                this.availableTextView.setTextColor(-16711936);
                this.availableTextView.setText("Available Slots Remaining: Unlimited!");
            }
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A resultCode of 0 is Activity.RESULT_CANCELED and -1 is RESULT_OK; cancelled or
        // data-less results are dropped without reaching super.
        if (resultCode != 0 && data != null) {
            Log.i("CreateMenuFragment", "Request: " + requestCode);
            if (requestCode == 1001) {
                data.getIntExtra("RESPONSE_CODE", 0);
                final String stringExtra = data.getStringExtra("INAPP_PURCHASE_DATA");
                if (resultCode == -1) {
                    try {
                        // The object is not kept: parsing only checks that the purchase data is
                        // JSON, and a JSONException shows the error dialog instead of the success
                        // one.
                        new JSONObject(stringExtra);
                        new BasicDialog().showBasicDialog(this.context, "Purchase Successful!", "You have purchased the full version of the " +
                                "app! Enjoy!", null);
                        // The badge only switches if the billing service already lists the
                        // purchase when isPaid asks again.
                        if (this.isPaid()) {
                            this.versionTextView.setText(this.getResources().getString(R.string.version_paid));
                            this.versionDescriptionTextView.setText(this.getResources().getString(R.string.version_paid_description));
                            this.paidImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.trophy));
                        }
                    } catch (JSONException ex) {
                        new BasicDialog().showBasicDialog(this.context, "Error!", "Could not complete the transaction at this time.", null);
                        ex.printStackTrace();
                    }
                }
            } else if (requestCode == 1 && resultCode == -1) {
                String pathName;
                try {
                    pathName = "";
                    final Bundle extras = data.getExtras();
                    if (extras != null) {
                        // With output_new_file_name "a" and a file object at /x/y the path becomes
                        // /x/y/a; without that key the file object's own path is used.
                        if (extras.containsKey("output_new_file_name")) {
                            final File file = (File) extras.get("output_file_object");
                            final String string = extras.getString("output_new_file_name");
                            pathName = file.getAbsolutePath() + "/" + string;
                        } else {
                            pathName = ((File) extras.get("output_file_object")).getAbsolutePath();
                        }
                    }
                    if (pathName == null) {
                        throw new FileNotFoundException();
                    }
                } catch (Exception ex) {
                    // Any exception while reading the extras, such as a missing or wrongly typed
                    // file object, lands here and nothing is imported.
                    new BasicDialog().showBasicDialog(this.getContext(), "Error", "File could not be opened/accessed. Please try moving the " +
                            "image set to internal storage.", null);
                    return;
                }
                // The whole import runs on this thread before the fragment tagged
                // TordaraSelectorFragment is popped.
                new TordaraImporter(this.getActivity()).importTordara(new File(pathName), CreateMenuFragment.importName);
                TordaraUtils.popFragment("TordaraSelectorFragment");
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * True only when the billing reply has RESPONSE_CODE 0 and one purchase record's productId is
     * paid_version; records that fail to parse are skipped, and a RemoteException shows an error
     * dialog and gives false.
     */
    final boolean isPaid() {
        try {
            final Bundle purchases = MainActivity.instance.billingService.getPurchases(3, this.getContext().getPackageName(), "inapp", (String) null);
            if (purchases.getInt("RESPONSE_CODE") == 0) {
                final ArrayList<String> stringArrayList = purchases.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                for (int i = 0; i < stringArrayList.size(); ++i) {
                    try {
                        if (new JSONObject(stringArrayList.get(i)).getString("productId").equals("paid_version")) {
                            return true;
                        }
                    } catch (JSONException ex) {
                    }
                }
            }
        } catch (RemoteException ex) {
            new BasicDialog().showBasicDialog(this.getContext(), this.getResources().getString(R.string.error), this.getResources().getString
                    (R.string.dialog_purchasing_error), null);
        }
        return false;
    }

    /**
     * Starts a PurchaseThread with this fragment and returns at once.
     */
    public final void startPurchaseCheck() {
        new PurchaseThread(this).start();
    }
}
