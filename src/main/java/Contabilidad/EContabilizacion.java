package Contabilidad;

import sistema.IdSistema;

// Its condicion narrows the warehouse movements that get posted.
public class EContabilizacion extends IdSistema {
}
