/*
 * Holds a storage location's path, an internal/external flag and three size fields as plain public
 * fields, with no computation linking them; toString renders every field for logging.
 */
package com.autonavi.amapauto.offline.model;

public class StorageInfo {
    public static final int INNERCARD = 0;
    public static final int EXTERNALCARD = 1;
    public long availableSize;
    public int isExternalCard;
    public String path = null;
    public long totalSize;
    public long usedSize;

    public StorageInfo() {
    }

    /**
     * Leaves totalSize, usedSize and availableSize at 0 until a caller assigns them.
     */
    public StorageInfo(int isExternalCard, String path) {
        this.isExternalCard = isExternalCard;
        this.path = path;
    }

    @Override
    public String toString() {
        return "StorageInfo{" +
                "isExternalCard=" + isExternalCard +
                ", path='" + path + '\'' +
                ", totalSize='" + totalSize + '\'' +
                ", usedSize='" + usedSize + '\'' +
                ", availableSize='" + availableSize + '\'' +
                '}';
    }
}
