/*
 * Callback receiving a list position and that position's media attachments.
 */
package com.obnera.cloudPoliceBank.adapter;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface EnclosureCheckListener {
    void checkEnclosure(int position, List<LocalMedia> enclosure);
}
