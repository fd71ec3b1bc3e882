/*
 * Handles the two choices of a recording's popup menu: position 0 shares the audio file through a
 * chooser, and any other position deletes it. The file path is resolved from the entity's file
 * name on each selection. A delete removes the entity from the owning RecorderSoundItemAdapter's
 * list, notifies that row, deletes the stored record by its mp3 id, and then deletes the file on
 * disk.
 */
package com.welvavik.pressure.bp.ui.sleep.report.adapter;

import android.content.Context;
import android.net.Uri;

import com.welvavik.pressure.bp.beans.AudioEntity;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ShareUtils;
import com.welvavik.pressure.bp.repository.AudioRepository;
import com.welvavik.pressure.bp.sleep.SampleFiles;
import com.welvavik.pressure.bp.ui.sleep.report.RecorderMenuPopup;
import com.welvavik.pressure.bp.StringDecryptor;

import java.io.File;

    /**
     * One instance is created each time the menu opens, and it is bound to a single AudioEntity
     * and the adapter that shows it.
     */
    class ActionMenuListener implements RecorderMenuPopup.MenuItemListener {

        final RecorderSoundItemAdapter adapter;
        final AudioEntity entity ;
        final Context context ;

        ActionMenuListener(RecorderSoundItemAdapter adapter, AudioEntity item, Context context) {
            this.adapter = adapter;
            this.entity = item;
            this.context = context;
        }

        @Override
        public void onItemSelected(int position) {
            String fileName = entity.getFileName();
            String path = SampleFiles.findExistingPath(context, fileName);
            File file = new File(path);
            // Every position other than 0 is treated as delete, so any extra menu entry would also
            // land in this branch.
            if (position == 0) {
                // share
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                // Sharing is skipped when the file is not on disk, but the analytics event above
                // is still logged.
                if (file.exists()) {
                    // file chooser
                    ShareUtils.shareFileChooser(context, Uri.fromFile(file));
                }
            } else {
                // delete
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                if (adapter.items != null) {
                    // The row index is looked up at click time rather than captured at bind time,
                    // because earlier deletions shift rows. A result below 0 means the entity is
                    // no longer listed, so a second delete of the same recording does nothing.
                    int index = adapter.indexOf(entity);
                    if (index >= 0) {
                        adapter.items.remove(index);
                        adapter.notifyItemRemoved(index);
                        // The stored record and the file are removed only after the row is gone,
                        // and only when the entity was found in the list.
                        AudioRepository.getInstance().deleteAudio(entity.getMp3Id());
                        if (file.exists()) {
                            //noinspection ResultOfMethodCallIgnored
                            file.delete();
                        }
                    }
                }
            }
        }
    }
