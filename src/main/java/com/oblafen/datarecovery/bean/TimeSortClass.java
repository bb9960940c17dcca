/*
 * Orders FileInfo objects by their time value, earliest first.
 */
package com.oblafen.datarecovery.bean;

import com.oblafen.datarecovery.utils.DateUtil;

import java.util.Comparator;

public class TimeSortClass implements Comparator {
    /**
     * Each time is turned into a numeric stamp through DateUtil.dateToStamp and parsed as a long,
     * so both values must parse or this throws.
     */
    public int compare(Object o1,Object o2){
        FileInfo t1 = (FileInfo) o1;
        FileInfo t2 = (FileInfo) o2;
        t1.getTime().compareTo(t2.getTime());
        long time1 = Long.parseLong(DateUtil.dateToStamp(t1.getTime()));
        long time2 = Long.parseLong(DateUtil.dateToStamp(t2.getTime()));
        if(time1<time2){
            return -1;
        }else if(time1==time2){
            return 0;
        }else{
            return 1;
        }
    }
}
