/*
 * Checks that ProvaEsempio_04 reuses the stored department when asked to create the same one
 * twice, and that duplicati saves into department 1.
 */
package it.demo.prove;

import static org.junit.Assert.*;

import it.demo.dominio.Dipartimento;
import it.demo.dominio.Persona;

import org.junit.Test;

public class ProvaEsempio_04Test {

	@Test
	public void creaDipartimentoDueVolteLasciaUnaSolaRiga() {
		Dipartimento primo = ProvaEsempio_04.creaDipartimento("programmazione 4", "roma");
		Dipartimento secondo = ProvaEsempio_04.creaDipartimento("programmazione 4", "roma");
		// Equal ids show the second call returned the existing row instead of inserting one; the
		// count below confirms it.
		assertEquals(primo.getId(), secondo.getId());
		int righe = 0;
		for (Dipartimento dip : ProvaEsempio_04.listaTuttiDipartimenti()) {
			if (dip.getNome().equals("programmazione 4") && dip.getSede().equals("roma")) righe++;
		}
		assertEquals(1, righe);
	}

	@Test
	public void duplicatiSalvaLeDueNuovePersoneNelDipartimento1() {
		assertEquals(1, ProvaEsempio_04.duplicati().getId());
		int prova = 0, mario = 0;
		for (Dipartimento dip : ProvaEsempio_04.listaTuttiDipartimenti()) {
			if (dip.getId() != 1) continue;
			for (Persona p : dip.getPersone()) {
				// An id above 0 shows each person was given a key, so it was saved.
				assertTrue(p.getId() > 0);
				if (p.getNome().equals("prova")) prova++;
				if (p.getNome().equals("mario")) mario++;
			}
		}
		assertEquals(1, prova);
		assertEquals(2, mario);
	}

}
