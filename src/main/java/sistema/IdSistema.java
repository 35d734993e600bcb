package sistema;

import lombok.*;

import java.sql.Date;
import java.util.List;

// Fields that most calls share. condicion is a full where clause, or "".
@Getter
@Setter
public class IdSistema {

    private String condicion = "";
    private Integer id;
    private String descripcion;
    private Date fecha;
    private Integer id_almacen;
    private Integer id_persona;
    private List<Object[]> detalle;
}
