/*
 * Represents a storage location by its canonical path and gathers candidate volumes from a
 * mount-table file, /etc/vold.fstab, or the app's external files directories. Helpers then prune
 * the list: dedupeEmulated drops numbered per-user folders when the legacy emulated path is
 * present, and removeNested and withoutNested remove or fold paths lying inside another volume.
 * Equality, hashing and ordering use only the path, so sorting places a parent before its
 * descendants. Throughout, a directory counts as mounted when listFiles returns non-null.
 */
package app.di;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public final class StorageVolume2 implements Comparable {
    /**
     * Stays null until attach adds the first volume nested below this one.
     */
    private List<StorageVolume2> children = null;
    /**
     * Canonical when it can be resolved, otherwise the path as given.
     */
    public final File path;

    public StorageVolume2(File path) {
        this.path = canonicalFile(path);
    }

    /**
     * Falls back to the given File when resolving the canonical path throws IOException.
     */
    private static File canonicalFile(File f) {
        File canonical = f;
        try {
            canonical = new File(f.getCanonicalPath());
        } catch (IOException eIO) {}
        f.getPath();
        return canonical;
    }

    /**
     * Each line is expected to start with a device and then a mount point. Only lines whose device
     * begins with /dev/block/vold or /dev/fuse count, and their second field is kept; for
     * "/dev/fuse /storage/emulated/0 fuse rw" that is /storage/emulated/0. A missing or unreadable
     * file yields an empty list.
     */
    private static ArrayList<File> readMountPoints(String fname) {
        ArrayList<File> list = new ArrayList<File>();

        BufferedReader r = null;
        try {
            r = new BufferedReader(new FileReader(fname));
            String line;
            while ((line = r.readLine()) != null) {
                if (line.startsWith("/dev/block/vold") ||
                    line.startsWith("/dev/fuse")) { //FUSE
                    StringTokenizer tokens = new StringTokenizer(line);
                    if (tokens.countTokens() > 1) {
                        try {
                            String device = tokens.nextToken();
                            String point = tokens.nextToken();
                            list.add(new File(point));
                        } catch (NoSuchElementException e) {}
                    }
                }
            }
        } catch (FileNotFoundException e) {
        } catch (java.io.IOException e) {
        } finally {
            try {
                if (r != null)
                    r.close();
            } catch (Exception e) {}
        }

        return list;
    }

    /**
     * For each existing mount point, walks up from the point itself and keeps the first listable
     * directory, so a parent is tried only when the point cannot be listed. The walk stops at /mnt
     * or /storage, so those roots are never added; two points can yield the same volume twice.
     */
    public static ArrayList<StorageVolume2> mountedVolumes(String fname) {
        ArrayList<File> mountPoints = readMountPoints(fname);
        ArrayList<StorageVolume2> sVolumes = new ArrayList<StorageVolume2>();

        for (File mountPoint : mountPoints) {
            if (mountPoint.exists()) {
                // walk up the path until a mounted directory is found, stopping at /mnt or /storage
                for (File path = mountPoint; path != null; path = path.getParentFile()) {
                    if (path.getAbsolutePath().equals("/mnt") ||
                        path.getAbsolutePath().equals("/storage")) {

                        break;
                    }

                    StorageVolume2 sv = new StorageVolume2(path);
                    String state = (sv.path != null && sv.path.listFiles() != null) ?
                        "mounted" :
                        "unmounted";
                    if (state.equals(Environment.MEDIA_MOUNTED)) {
                        path.getAbsolutePath();
                        sVolumes.add(sv);
                        break;
                    }
                }
            }
        }

        return sVolumes;
    }

    /**
     * Calls getExternalFilesDirs(null) through reflection when the runtime has it, else falls back
     * to getExternalFilesDir(null). Each directory is widened to its outermost ancestor on the
     * same filesystem; only the reflective branch also requires that root to be listable. A
     * reflection failure during the call leaves the list with whatever was added before it.
     */
    public static List<StorageVolume2> externalVolumes() {
        ArrayList<StorageVolume2> volumes = new ArrayList<StorageVolume2>();
        Context mContext = ScanManager.getContext();

        Method getFilesDirs = null;
        try {
            getFilesDirs = Context.class.getMethod("getExternalFilesDirs", new Class[] {
                String.class
            });
        } catch (NoSuchMethodException e) {
        } catch (SecurityException e) {
        }

        if (getFilesDirs != null) {
            try {
                File[] mounts = (File[]) getFilesDirs.invoke(mContext, new Object[] {null});
                for (File mount : mounts) {
                    if (null == mount)
                        continue;

                    File mountRoot = outermost(mount);
                    if (null == mountRoot)
                        continue;

                    StorageVolume2 sv = new StorageVolume2(mountRoot);
                    String state =
                        (sv.path != null && sv.path.listFiles() != null) ? "mounted" : "unmounted";
                    if (state.equals(Environment.MEDIA_MOUNTED)) {
                        volumes.add(new StorageVolume2(mountRoot));
                        mountRoot.getPath();
                    }
                }
            } catch (IllegalAccessException e) {} catch (IllegalArgumentException e) {} catch (InvocationTargetException e) {}
        } else {
            File mount = mContext.getExternalFilesDir(null);
            File mountRoot = outermost(mount);
            if (null != mountRoot) {
                volumes.add(new StorageVolume2(mountRoot));
                mountRoot.getPath();
            }
        }

        return volumes;
    }

    /**
     * Climbs while a parent reports the same total space as the start. For
     * .../emulated/0/Android/data/pkg/files, if /storage/emulated/0 matches but /storage/emulated
     * differs, the result is /storage/emulated/0. A null file returns null.
     */
    public static File outermost(File file) {
        if (file == null)
            return null;

        File mount = file;
        long dev = file.getTotalSpace();
        File parent;
        while ((parent = mount.getParentFile()) != null) {
            if (parent.getTotalSpace() != dev)
                break;

            mount = parent;
        }

        return mount;
    }

    /**
     * Only when /storage/emulated/legacy is listed are per-user folders dropped; otherwise the
     * same list object is returned, not a copy.
     */
    public static ArrayList<StorageVolume2> dedupeEmulated(ArrayList<StorageVolume2> sVolumes) {
        ArrayList<StorageVolume2> outList = new ArrayList<StorageVolume2>();
        Boolean isEmulatedFsMounted = false;

        // Check whether /storage/emulated/legacy is in the list
        for (StorageVolume2 sv : sVolumes) {
            if ("/storage/emulated/legacy".equals(sv.path.toString())) {
                isEmulatedFsMounted = true;
                break;
            }
        }

        // Skip the numbered user directories under /storage/emulated
        if (isEmulatedFsMounted) {
            for (StorageVolume2 sv : sVolumes) {
                String mPath = sv.path.toString();
                // "/storage/emulated/" is 18 characters, so substring(18) is the folder name: "0"
                // parses as a number and is skipped, while "legacy" throws and is kept.
                if (mPath.startsWith("/storage/emulated/") && mPath.length() > 18) {
                    String mUserPath = mPath.substring(18);
                    try {
                        // A numeric name such as "/storage/emulated/0" belongs to a user and is skipped.
                        Integer userId = Integer.valueOf(mUserPath);
                    } catch (NumberFormatException nfe) {
                        outList.add(sv);
                    }
                } else {
                    outList.add(sv);
                }
            }
        } else {
            outList = sVolumes;
        }

        return outList;
    }

    // If sv lies below this StorageVolume, attach it to the first child that
    // accepts it, or else add it to this StorageVolume's children.
    // Returns true if sv was attached.
    private boolean attach(StorageVolume2 sv) {

        // Starting from the parent means a volume equal to this one is not a descendant and is
        // never attached to itself.
        File parent = sv.path.getParentFile();
        boolean is_descendant = false;

        while (parent != null) {
            if (is_descendant = parent.equals(path))
                break;

            parent = parent.getParentFile();
        }

        if (is_descendant) {
            if (children != null) {
                for (StorageVolume2 child : children) {
                    // Recursing first hangs sv under the deepest existing child that contains it.
                    if (child.attach(sv))
                        return true;
                }
            }

            if (children == null)
                children = new ArrayList<StorageVolume2>();

            // ArrayList.add always returns true, so reaching here means sv was attached.
            return children.add(sv);
        }

        return false;
    }

    /**
     * Reads "dev_mount <label> <mount> <part> <sysfs...>" lines, skipping blank and '#' lines and
     * those with fewer fields. Any exception ends the scan and returns the volumes found so far.
     */
    public static ArrayList<StorageVolume2> readVoldFstab() {
        ArrayList<StorageVolume2> list = new ArrayList<StorageVolume2>();

        BufferedReader bReader = null;
        try {
            bReader = new BufferedReader(new FileReader("/etc/vold.fstab"));
            String line = "";
            while ((line = bReader.readLine()) != null) {
                if (line.length() > 0 && line.charAt(0) != '#') {
                    StringTokenizer tokens = new StringTokenizer(line);
                    String elm = tokens.nextToken();
                    if (elm.equals("dev_mount") && tokens.hasMoreTokens()) {
                        tokens.nextToken();

                        if (!tokens.hasMoreTokens())
                            continue;
                        String mount = tokens.nextToken();

                        if (!tokens.hasMoreTokens())
                            continue;
                        String part = tokens.nextToken();

                        if (!tokens.hasMoreTokens())
                            continue;
                        // A part that is neither "auto" nor a number is taken as the mount path
                        // instead.
                        if (!part.equals("auto"))
                            try {
                                Integer.parseInt(part);
                            } catch (NumberFormatException e) {
                                mount = part;
                            }

                        // Trims one character at a time from the end until an existing path other
                        // than /storage or / is found; for a missing "/mnt/sdcard2", "/mnt/sdcard"
                        // is tried next.
                        for (int i = mount.length(); i > 0; i--) {
                            File path = new File(mount.substring(0, i));
                            String lastPath = path.getAbsolutePath();
                            if (!path.exists() ||
                                "/storage".equals(lastPath) ||
                                "/".equals(lastPath))
                                continue;

                            list.add(new StorageVolume2(path));
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {} finally {
            try {
                if (bReader != null)
                    bReader.close();
            } catch (Exception e) {}
        }

        return list;
    }

    /**
     * Works on a sorted copy, so the input list keeps its order and a volume's ancestors are
     * already placed when it is reached. Each volume attaches under the first kept volume that
     * contains it, otherwise it becomes top-level; only top-level volumes are returned, with
     * nested ones in their children.
     */
    public static List<StorageVolume2> withoutNested(List<StorageVolume2> strongList) {
        ArrayList<StorageVolume2> outList = new ArrayList<StorageVolume2>();
        ArrayList<StorageVolume2> sList = new ArrayList<StorageVolume2>(strongList);

        Collections.sort(sList);

        for (StorageVolume2 sv : sList) {
            boolean is_child = false;
            for (StorageVolume2 ov : outList) {
                is_child = ov.attach(sv);
                if (is_child)
                    break;
            }

            if (!is_child)
                outList.add(sv);
        }

        return outList;
    }

    // Removes every volume that lies below another volume of the list
    public static void removeNested(ArrayList<StorageVolume2> sVolumes) {
        for (Iterator<StorageVolume2> i = sVolumes.iterator(); i.hasNext();) {
            StorageVolume2 sv = i.next();
            String shortPath = sv.path.toString();

            // The trailing slash stops "/mnt/sdcard2/" from counting as inside "/mnt/sdcard/".
            if (!shortPath.endsWith("/"))
                shortPath = shortPath + "/";

            for (StorageVolume2 ov : sVolumes) {
                String longPath = ov.path.toString();

                if (!longPath.endsWith("/"))
                    longPath = longPath + "/";

                // Equal paths are skipped here, so duplicates both stay.
                if (!shortPath.equals(longPath) && shortPath.startsWith(longPath)) {
                    // shortPath lies below longPath -- remove shortPath
                    i.remove();
                    // Leaving the inner loop right after removal keeps iteration going only
                    // through the outer iterator, whose remove is allowed.
                    break;
                }
            }
        }
    }

    // Volumes are sorted by their paths.
    public final int compareTo(Object o) {
        // Comparing with a non-StorageVolume2 throws ClassCastException; File.compareTo orders
        // paths lexicographically.
        StorageVolume2 ov = (StorageVolume2) o;
        return path.compareTo(ov.path);
    }

    // Volumes are equal when their paths are equal.
    public final boolean equals(Object o) {
        // identical object
        if (o == this)
            return true;
        // check type and fields
        if (!(o instanceof StorageVolume2))
            return false;
        else
            return path.equals(((StorageVolume2) o).path);
    }

    // The obvious corollary of equality.
    public final int hashCode() {
        // Uses the path's hash so that volumes which are equal also hash alike.
        return path.hashCode();
    }
}
