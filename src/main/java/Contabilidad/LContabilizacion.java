/*
 * Passes reset and process requests for all jobs to a new DContabilizacion on each call, returning
 * its result array unchanged.
 */
package Contabilidad;

public class LContabilizacion {
    DContabilizacion obj;
    
    public Object[] resetAllJobs(EContabilizacion Id) {
        obj = new DContabilizacion();
        return obj.resetAllJobs(Id);
    }
    public Object[] processAllJobs(EContabilizacion Id) {
        obj = new DContabilizacion();
        return obj.processAllJobs(Id);
    }

}
