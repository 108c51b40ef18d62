/*
 * Holds one instance, created when getInstance() first loads the holder class; the private
 * constructor prevents other instances, and the class has no state beyond its logger.
 */
package com.vellevik.af.search;

import java.util.logging.Logger;

public class CommonSearchManager
{
    private static final Logger log = Logger.getLogger(CommonSearchManager.class.getName());

    // Lazy initialization.
    private static final class CommonSearchManagerHolder
    {
        private static final CommonSearchManager INSTANCE = new CommonSearchManager();
    }
    public static CommonSearchManager getInstance()
    {
        return CommonSearchManagerHolder.INSTANCE;
    }

    private CommonSearchManager()
    {
    }

}
