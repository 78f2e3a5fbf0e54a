/*
 * Checks, on the departments read back by ProvaEsempio_03, that each person points back to its
 * department and that dueSessioni renames rather than duplicates a department.
 */
package it.demo.prove;

import static org.junit.Assert.*;

import it.demo.dominio.Dipartimento;
import it.demo.dominio.Persona;

import org.junit.Test;

public class ProvaEsempio_03Test {

	@Test
	public void lePersoneDelPrimoDipartimentoPuntanoAlDipartimento() {
		Dipartimento primo = ProvaEsempio_03.listaTuttiDipartimenti().iterator().next();
		assertFalse(primo.getPersone().isEmpty());
		for (Persona p : primo.getPersone()) {
			assertEquals(primo.getId(), p.getDipartimento().getId());
			assertEquals(primo.getSede(), p.getDipartimento().getSede());
		}
	}

	@Test
	public void dueSessioniRinominaIlDipartimentoSenzaCrearneUnAltro() {
		ProvaEsempio_03.dueSessioni();
		int rinominati = 0;
		for (Dipartimento dip : ProvaEsempio_03.listaTuttiDipartimenti()) {
			assertNotEquals("temp", dip.getNome());
			if (dip.getNome().equals("programmazione 3") && dip.getSede().equals("roma")) rinominati++;
		}
		// Exactly one match: zero means the rename to programmazione 3 in roma was lost, two means
		// a second row was made.
		assertEquals(1, rinominati);
	}

}
