/*
 * Declares the operations on FiveTen records, addressed by guid strings: reading one record, one
 * field, a batch or all records, filtered queries, a count, and create, update, delete and bulk
 * create. Every method throws BaseException. Paged reads take ordering, a Long offset and an
 * Integer count, with a further overload that adds a StringCursor. Each read returns either full
 * records or only their keys.
 */
package com.vellevik.af.service;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.FiveTen;
import com.vellevik.ws.core.StringCursor;

import java.util.List;

public interface FiveTenService extends Service
{
    FiveTen getFiveTen(String guid) throws BaseException;
    /**
     * Returns one named field as a plain Object, which the caller must cast.
     */
    Object getFiveTen(String guid, String field) throws BaseException;
    List<FiveTen> getFiveTens(List<String> guids) throws BaseException;
    List<FiveTen> getAllFiveTens() throws BaseException;
    List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count) throws BaseException;
    List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * Here count is a value of the new record, not the page size that the list methods take under
     * the same name.
     */
    String createFiveTen(Integer count, String label) throws BaseException;
    String createFiveTen(FiveTen fiveTen) throws BaseException;
    FiveTen constructFiveTen(FiveTen fiveTen) throws BaseException;
    /**
     * Takes guid first, then count and label in the same order as the field-wise create.
     */
    Boolean updateFiveTen(String guid, Integer count, String label) throws BaseException;
    Boolean updateFiveTen(FiveTen fiveTen) throws BaseException;
    FiveTen refreshFiveTen(FiveTen fiveTen) throws BaseException;
    Boolean deleteFiveTen(String guid) throws BaseException;
    Boolean deleteFiveTen(FiveTen fiveTen) throws BaseException;
    Long deleteFiveTens(String filter, String params, List<String> values) throws BaseException;

    /**
     * Returns an Integer, while each single create returns a String.
     */
    Integer createFiveTens(List<FiveTen> fiveTens) throws BaseException;
}
