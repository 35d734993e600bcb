package Components.ComboBox;

import javax.swing.DefaultComboBoxModel;

// Combo model whose items show a text and keep an id.
public class ComboBoxModel extends DefaultComboBoxModel<ComboBoxModel.Item> {

    public record Item(Object id, String texto) {
        @Override
        public String toString() {
            return texto;
        }
    }

    public void Add(Object id, String texto) {
        addElement(new Item(id, texto));
    }
}
