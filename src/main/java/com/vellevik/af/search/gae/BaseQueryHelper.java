/*
 * Gives subclasses shared count limits: a maximum of 10000 and a default of 100.
 */
package com.vellevik.af.search.gae;

import java.util.logging.Logger;

public class BaseQueryHelper
{
    private static final Logger log = Logger.getLogger(BaseQueryHelper.class.getName());

    protected static final int MAX_COUNT = 10000;
    protected static final int DEFAULT_COUNT = 100;

}
