/*
 * Shows the import-failed dialog with the importer's collected log after a blank line;
 * TordaraImporter posts it through runOnUiThread when an import wrote nothing.
 */
package com.tordara;

import com.mw5.dialog.BasicDialog;

final class ImportFailedRunnable implements Runnable {
    private TordaraImporter importer;

    ImportFailedRunnable(final TordaraImporter importer) {
        this.importer = importer;
    }

    @Override
    public final void run() {
        new BasicDialog().showBasicDialog(this.importer.context, this.importer.context.getResources().getString(R.string.import_failed), this
                .importer.context.getResources().getString(R.string.import_failed_description) + "\n\n" + this.importer.log.toString(),
                null);
    }
}
