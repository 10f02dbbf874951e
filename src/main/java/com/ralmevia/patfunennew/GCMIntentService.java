/*
 * Places the CaldaZa GCM intent service in this package and adds no behaviour of its own.
 */
package com.ralmevia.patfunennew;

import com.caldaza.CaldaZaGCMIntentService;

public class GCMIntentService extends CaldaZaGCMIntentService 
{
    public GCMIntentService() 
    {
        super();
    }

}
