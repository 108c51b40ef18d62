/*
 * Declares the operations on ApiConsumer records, addressed by guid strings: reading one record,
 * one field, a batch or all records, filtered queries, a count, and create, update, delete and
 * bulk create. Every method throws BaseException. Paged reads take ordering, a Long offset and an
 * Integer count, with a further overload that adds a StringCursor. Each read returns either full
 * records or only their keys.
 */
package com.vellevik.af.service;

import com.vellevik.ws.ApiConsumer;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;

import java.util.List;

public interface ApiConsumerService extends Service
{
    ApiConsumer getApiConsumer(String guid) throws BaseException;
    /**
     * Returns one named field as a plain Object, which the caller must cast.
     */
    Object getApiConsumer(String guid, String field) throws BaseException;
    List<ApiConsumer> getApiConsumers(List<String> guids) throws BaseException;
    List<ApiConsumer> getAllApiConsumers() throws BaseException;
    List<ApiConsumer> getAllApiConsumers(String ordering, Long offset, Integer count) throws BaseException;
    List<ApiConsumer> getAllApiConsumers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * All six arguments are Strings, so only their position tells them apart, and a swapped pair
     * still compiles.
     */
    String createApiConsumer(String name, String description, String consumerKey, String consumerSecret, String appType, String status) throws BaseException;
    String createApiConsumer(ApiConsumer apiConsumer) throws BaseException;
    ApiConsumer constructApiConsumer(ApiConsumer apiConsumer) throws BaseException;
    /**
     * Takes guid first, then the same six Strings in the same order as the field-wise create.
     */
    Boolean updateApiConsumer(String guid, String name, String description, String consumerKey, String consumerSecret, String appType, String status) throws BaseException;
    Boolean updateApiConsumer(ApiConsumer apiConsumer) throws BaseException;
    ApiConsumer refreshApiConsumer(ApiConsumer apiConsumer) throws BaseException;
    Boolean deleteApiConsumer(String guid) throws BaseException;
    Boolean deleteApiConsumer(ApiConsumer apiConsumer) throws BaseException;
    /**
     * Deletes by filter, params and values and returns a Long, while the single deletes return a
     * Boolean.
     */
    Long deleteApiConsumers(String filter, String params, List<String> values) throws BaseException;

    /**
     * Returns an Integer, while each single create returns a String.
     */
    Integer createApiConsumers(List<ApiConsumer> apiConsumers) throws BaseException;
}
