/*
 * Declares the data-access contract for ServiceInfo records: lookup by guid, paged listing,
 * filtered queries, counting, creation, update and deletion. Listing and query methods come as
 * overload chains, where each step adds paging arguments and then a StringCursor. Parallel Keys
 * variants return List<String> instead of full records. Every method can throw the checked
 * BaseException, so callers handle all failures through that one type.
 */
package com.vellevik.af.service;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.ServiceInfo;
import com.vellevik.ws.core.StringCursor;

import java.util.List;

public interface ServiceInfoService extends Service
{
    ServiceInfo getServiceInfo(String guid) throws BaseException;
    /**
     * Takes a field name alongside the guid and returns a single value typed as Object, so callers
     * must cast it to the field's real type.
     */
    Object getServiceInfo(String guid, String field) throws BaseException;
    List<ServiceInfo> getServiceInfos(List<String> guids) throws BaseException;
    List<ServiceInfo> getAllServiceInfos() throws BaseException;
    List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Offset is a boxed Long and count a boxed Integer, so either may be passed as null; the
     * StringCursor is one extra argument after them.
     */
    List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Query methods take filter, ordering and params as strings plus a separate list of values.
     * The longer overloads add grouping, a unique flag, offset and count.
     */
    List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Creation can start from individual field values or from a whole ServiceInfo; both return a
     * String.
     */
    String createServiceInfo(String user, String module, String serviceName, String content, Long scheduledTime) throws BaseException;
    String createServiceInfo(ServiceInfo serviceInfo) throws BaseException;
    ServiceInfo constructServiceInfo(ServiceInfo serviceInfo) throws BaseException;
    Boolean updateServiceInfo(String guid, String user, String module, String serviceName, String content, Long scheduledTime) throws BaseException;
    Boolean updateServiceInfo(ServiceInfo serviceInfo) throws BaseException;
    ServiceInfo refreshServiceInfo(ServiceInfo serviceInfo) throws BaseException;

    Boolean deleteServiceInfo(String guid) throws BaseException;
    Boolean deleteServiceInfo(ServiceInfo serviceInfo) throws BaseException;
    Long deleteServiceInfos(String filter, String params, List<String> values) throws BaseException;

    Integer createServiceInfos(List<ServiceInfo> serviceInfos) throws BaseException;

}
