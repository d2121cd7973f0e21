package com.melnodex.peiwan.utils;

import java.util.ArrayList;
import java.util.List;

public class CutListUtils {

    /** The list cut in order into groups of size (the last may be shorter); null for an empty list or size. */
    public static <T> List<List<T>> fixedGrouping2(List<T> source, int size) {
        if (source == null || source.isEmpty() || size <= 0) return null;
        List<List<T>> groups = new ArrayList<>();
        for (int i = 0; i < source.size(); i += size) {
            groups.add(new ArrayList<>(source.subList(i, Math.min(i + size, source.size()))));
        }
        return groups;
    }
}
