/*
 * Singleton model source for CRC checks; emit forwards each value that SafetyStateMessageConsumer
 * decodes to the inherited broadcaster.
 */
package com.ur.polyscope.safety.impl.stream;

import com.ur.monitor.ModelSource;
import com.ur.monitor.Source;
import com.ur.polyscope.safety.checksum.CRCCheck;

import javax.inject.Singleton;

@Singleton
@Source(CRCCheck.class)
public class CRCCheckModelSource extends ModelSource<CRCCheck> {
    public void emit(final CRCCheck value){
        broadcaster.next(value);
    }
}
