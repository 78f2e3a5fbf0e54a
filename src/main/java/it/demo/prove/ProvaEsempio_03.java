package it.demo.prove;

import it.demo.dominio.Dipartimento;
import it.demo.dominio.Persona;
import it.demo.util.HibernateUtil;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class ProvaEsempio_03 {

	//Prendo la lista di tutti i dipartimenti 	
		public static List<Dipartimento> listaTuttiDipartimenti(){
			
	    	// Each call opens its own session and closes it in finally, so the returned
	    	// departments are detached once this method returns.
	    	Session session = HibernateUtil.getSessionFactory().openSession();
	        Transaction tx = null;
	        List <Dipartimento> list=null;
	        try {
	            tx = session.beginTransaction();
	            list = session.createQuery("from Dipartimento").list();
	            
	            tx.commit();
	        } catch (HibernateException e) {
	            // tx is still null if beginTransaction threw, so rollback is attempted only for a
	            // started transaction; the exception is then rethrown to the caller.
	            if (tx != null) tx.rollback();
	            throw e;
	        }
	        finally {
	            session.close();
	        }
	        return list;	
		}
		
	
	    public static void dueSessioni(){
	    	
	    	// Creo un nuovo dipartimento e lo salvo nel database
	    	String nome = "temp";
	    	String sede = "roma";
	    	Dipartimento dip=creaDipartimento(nome,sede);
	    	
	    	//faccio finta di far fare qualcosa a quella istanza di dipartimento in uno strato superiore, 
	    	//congiu' dico al sistema di mettere in dorma il processo per 2 secondi
	    	try{
	    		System.out.print("Ora sto fermo per 2 secondi per far finta che l'oggetto subisca" +
	    				" qualche elaborazione\n\n");
	    		// Any exception from the pause, interruption included, is ignored; the pause only
	    		// separates the two sessions in time.
	    		Thread.sleep(2000);
	    	} catch(Exception e){}
	    	
	    	//modifico il nome del dipartimento mentre e' detached
	    	dip.setNome("programmazione 3");
	    	
	    	//carico un'altra sessione con l'obiettivo di salvare questo dipartimento
	    	Session session = HibernateUtil.getSessionFactory().openSession();
	        Transaction tx = null;
	        try {
	            tx = session.beginTransaction();
	            
	           	// Questa chiamata permette di salvare il dipartimento modificato nel database. 
	            //
	            // Se i due dipartimenti sono persistenti(presenti nel database) dovrebbe aggiornare
	            // il dipartimento. Se sono transienti(non ancora salvati nel database) allora crea un
	            // nuovo dipartimento
	            session.saveOrUpdate(dip);
	            // The commit writes the name change made on dip while no session was holding it.
	            tx.commit();
	        } catch (HibernateException e) {
	            if (tx != null) tx.rollback();
	            throw e;
	        }
	        finally {
	            session.close();
	        }	        
	    }
	    
	    //metodo di utilita', crea un nuovo dipartimento e lo salva nel database
	    // il dipartimento qui e' transiente, una volta uscito e' detached perche' il suo stato
	    //attuale e' gia' sul database. Ogni suo cambiamento dovra' essere aggiornato nel database
	    private static Dipartimento creaDipartimento(String nome, String sede){
	    	Dipartimento dip=new Dipartimento(nome,sede);
	    	Session session = HibernateUtil.getSessionFactory().openSession();
	        Transaction tx = null;
			try {
	            tx = session.beginTransaction();
	            // The identifier is assigned by the time commit returns, and dip keeps it;
	            // saveOrUpdate in dueSessioni relies on it to update instead of insert.
	            session.persist(dip);
	            tx.commit();
	        } catch (HibernateException e) {
	            if (tx != null) tx.rollback();
	            throw e;
	        }
	        finally {
	            session.close();
	        }
	        // dip is returned after its session closed, so later changes reach the database only
	        // through another session.
	        return dip;
	        
	    }
	    
	    
	    
	    public static void main(String[] args) {    	
	    	// next() on an empty result throws NoSuchElementException, so this needs at least one
	    	// department in the table.
	    	Dipartimento primo=listaTuttiDipartimenti().iterator().next();
	    	System.out.println("Stampo la lista delle persone del primo dipartimento");
	    	System.out.println(primo.getPersone().toString());
	    	
	    	
	    	System.out.print("\nDato il primo dipartimento prendo la prima persona che vi lavora e verifico che questa ");
	    	System.out.print("persona abbia il riferimento corretto al dipartimento" +
	    			"(cioe' la navigabilita' e' bidirezionale)\n\n");
	    	System.out.println("La prima persona e' "+ 
	    			primo.getPersone().iterator().next().getNome());
	    	System.out.println("Il nome del dipartimento della prima persona: "+
	    			primo.getPersone().iterator().next().getDipartimento().getNome());
	    	System.out.println("La sede del dipartimento della prima persona: "+
	    			primo.getPersone().iterator().next().getDipartimento().getSede());
	    	
	    	System.out.print("\n\nOra facciamo la prova delle due sessioni, nella prima creo un oggetto Dipartimento" +
	    			" e lo salvo nel database, ");
	    	System.out.print(" faccio finta di eseguire operazioni in uno strato superiore e poi chiedo di " +
	    			"aggiornarlo\n\n");
	    	// dueSessioni inserts 'temp' and then renames it, so the listing below shows
	    	// 'programmazione 3' and no 'temp' row.
	    	dueSessioni();
	    	System.out.println("Verifichiamo che esista il Dipartimento 'programmazione 3' con sede a " +
	    			"roma dalla lista di tutti i dipartimenti");
	    	for (Dipartimento dip : listaTuttiDipartimenti() ){
	    		System.out.println("'"+dip.getNome()+"' "+dip.getSede());
	    	}
	    	
	    }
		
	
}
