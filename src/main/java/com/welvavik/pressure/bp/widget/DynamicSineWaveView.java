package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.view.ViewCompat;

import com.welvavik.pressure.bp.StringDecryptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class DynamicSineWaveView extends View
{
	//= INITIAL WAVE PARAMS =============================================================================//

	public static class WaveParams
	{
		public float amplitude, cycle, speed;

		public WaveParams( float amplitude, float cycle, float speed )
		{
			this.amplitude = amplitude;
			this.cycle = cycle;
			this.speed = speed;
		}

		public WaveParams( WaveParams source )
		{
			this.amplitude = source.amplitude;
			this.cycle = source.cycle;
			this.speed = source.speed;
		}
	}

	//= MEMBER VARIABLES ================================================================================//

	// Access to the wave params is synchronized, since they may change while a frame is being computed
	// on the render thread.
	private final List<WaveParams> waves = new ArrayList<>();

	private final List<Paint> paints = new ArrayList<>();

	private final Matrix matrix = new Matrix();

	// Paths are built for width=1 and height=1 and are scaled to the view size and centered vertically
	// inside onDraw.
	private List<Path> framePaths = new ArrayList<>();

	// Reused for drawing instead of creating new instances.
	private Path path = new Path();

	private int width = 0, height = 0;

	// Vertical scale applied to all waves when drawing
	private float baseWaveAmplitudeScale = 1.f;

	//////////////////////////////////
	// New animation stuff

	private static final int POINTS_PER_UNIT = 10;

	private final BlockingQueue<List<Path>> frameQueue = new LinkedBlockingQueue<>( 1 );

	private boolean frameReady = false;

	private final Object lock = new Object();

	private long startTime = 0;

	// Computes the frames while the view is in a window; ended on detach, started again on attach.
	private Thread renderThread;

	//= METHODS =========================================================================================//

	public DynamicSineWaveView( Context context )
	{
		super( context );
		init();
	}

	public DynamicSineWaveView( Context context, @Nullable AttributeSet attrs )
	{
		super( context, attrs );
		init();
	}

	public DynamicSineWaveView( Context context, @Nullable AttributeSet attrs, int defStyleAttr )
	{
		super( context, attrs, defStyleAttr );
		init();
	}

	//= initializers ====================================================================================//

	private Thread createRenderThread()
	{
		return new Thread( new Runnable()
		{
			@Override
			public void run()
			{
				while (true)
				{
					synchronized( lock )
					{
						try
						{
							if (!frameReady)
								lock.wait();

							if (!frameReady)
								continue;

							frameReady = false;
						} catch (InterruptedException e)
						{
							return;
						}
					}

					if (computeFrame())
						postInvalidate();
				}
			}
		} );
	}

	private Runnable frameCallback = new Runnable()
	{
		@Override
		public void run()
		{
			signalFrame();
			ViewCompat.postOnAnimation( DynamicSineWaveView.this, this );
		}
	};

	private Path buildSmoothPath( List<PointF> samples )
	{
		Path path = new Path();

		if (samples.isEmpty())
			return path;

		path.reset();

		PointF lastSample = samples.get( 0 );

		for (int i = 0; i < samples.size(); i++)
		{
			PointF sampledPos = samples.get( i );

			if (i == 0)
				path.moveTo( sampledPos.x, sampledPos.y );
			else
			{
				float midPosX = (sampledPos.x + lastSample.x) / 2;
				float midPosY = (sampledPos.y + lastSample.y) / 2;

				if (i == 1)
					path.lineTo( midPosX, midPosY );
				else
					path.quadTo( lastSample.x, lastSample.y, midPosX, midPosY );
			}

			lastSample = sampledPos;
		}

		path.lineTo( lastSample.x, lastSample.y );

		return path;
	}

	private List<PointF> sampleWavePoints( float amplitude, float cycle, float offset, int resolution )
	{
		// if no resolution passed, calculate based off of cycle and points per unit
		resolution = (resolution > 0)
				? resolution
				: (int) (POINTS_PER_UNIT * cycle);

		final double frequency = 1.d / (1.d / (double) cycle);

		List<PointF> points = new ArrayList<>( resolution );

		if (resolution < 2)
			return points;

		// subtract one to resolve vertex count to number of enclosed rectangles; wave is distributed
		// between 0f and 1f over one dimension.
		int rectCount = resolution - 1;

		final double step = 1.d / (double) rectCount;

		for (double x = 0.d; x <= 1.d; )
		{
			double y = amplitude * Math.sin( 2 * Math.PI * frequency * (offset + x) );

			points.add( new PointF( (float) x, (float) y ) );

			x += step;
		}

		return points;
	}

	private void init()
	{
		if (isInEditMode())
		{
			addWave( 0.5f, 0.5f, 0f, 0, 0f, null );
			addWave( 0.5f, 2.5f, 0f, -1, 2.f, null );
			addWave( 0.3f, 2.f, 0f, -1, 2.f, null );

			setBaseWaveAmplitudeScale( 1f );

			computeFrame();
		} else
		{
			renderThread = createRenderThread();
			renderThread.start();
		}
	}

	//= Frame synchronization ===========================================================================//

	// Linearly creates a single frame of all the waves
	@WorkerThread
	private boolean computeFrame()
	{
		List<WaveParams> localWaves;
		List<Path> localPaths;

		// Get copy of all the waveParams in case of modification mid compute; this needs to be thread-safe
		synchronized( waves )
		{
			if (waves.size() < 2)
				return false;

			localWaves = new ArrayList<>( waves.size() );
			localPaths = new ArrayList<>( waves.size() );

			for (WaveParams waveParams : waves)
				localWaves.add( new WaveParams( waveParams ) );
		}

		// Calculate the elapsed time in seconds
		long ms = SystemClock.uptimeMillis();
		float time = (ms - startTime) / 1000.f;

		// Get highest cycle and highest amplitude of the non-base waves
		float highestCycle = 0, highestWave = 0;

		for (int i = 0; i < localWaves.size(); i++)
		{
			WaveParams params = localWaves.get( i );

			if (params.cycle > highestCycle)
				highestCycle = params.cycle;

			if (params.amplitude > highestWave && i > 0)
				highestWave = params.amplitude;
		}

		int resolution = (int) (highestCycle * POINTS_PER_UNIT);

		// Remove base path from the list so it can be used to build the other paths
		WaveParams baseWaveInfo = localWaves.get( 0 );
		localWaves.remove( 0 );

		// restrictedBase is a height scale used to squash the output of the children so their
		// amplitude is clamped inside of the base wave's amplitude.
		float restrictedBase = baseWaveInfo.amplitude / highestWave;

		// Calculate base path
		float offset = -baseWaveInfo.speed * time;

		List<PointF> baseSamples = sampleWavePoints( baseWaveInfo.amplitude, baseWaveInfo.cycle, offset,
				resolution );

		// Calculate other paths
		for (WaveParams params : localWaves)
		{
			offset = -params.speed * time;

			List<PointF> samples = sampleWavePoints( params.amplitude, params.cycle, offset, resolution );

			if (samples.size() != baseSamples.size())
				throw new RuntimeException( StringDecryptor.decrypt( "", "" ) + baseSamples.size()
						+ StringDecryptor.decrypt( "", "" ) + samples.size() );

			for (int i = 0; i < samples.size(); i++)
			{
				PointF point = samples.get( i );
				PointF basePoint = baseSamples.get( i );

				// Use base point to scale point 0-1 range, then restrict size by amplitude
				point.set( point.x, point.y * basePoint.y * restrictedBase );
			}

			// Build path
			localPaths.add( buildSmoothPath( samples ) );
		}

		// Upload paths to blocking queue
		frameQueue.offer( localPaths );

		return true;
	}

	public void signalFrame()
	{
		// Signal the render thread to compute the next frame
		synchronized( lock )
		{
			frameReady = true;
			lock.notify();
		}
	}

	//= ADD/CLEAR =======================================================================================//

	public int addWave( float amplitude, float cycle, float speed, int color, float thickness,
						LinearGradient gradient )
	{
		synchronized( waves )
		{
			waves.add( new WaveParams( amplitude, cycle, speed ) );
		}

		if (waves.size() > 1)
		{
			Paint paint = new Paint();

			paint.setStrokeWidth( thickness );
			paint.setStyle( Paint.Style.STROKE );
			paint.setAntiAlias( true );

			if (gradient != null)
				paint.setShader( gradient );
			else
				paint.setColor( color );

			paints.add( paint );
		}

		return paints.size();
	}

	public void clearWaves()
	{
		synchronized( waves )
		{
			waves.clear();
		}

		paints.clear();
		frameQueue.clear();
		framePaths.clear();
	}

	//= GETTER/SETTER ===================================================================================//

	public float getBaseWaveAmplitudeScale()
	{
		return baseWaveAmplitudeScale;
	}

	public void setBaseWaveAmplitudeScale( float baseWaveAmplitudeScale )
	{
		this.baseWaveAmplitudeScale = baseWaveAmplitudeScale;
	}

	//= FRAME HANDLING ==================================================================================//

	public void startAnimation()
	{
		startTime = SystemClock.uptimeMillis();

		removeCallbacks( frameCallback );

		ViewCompat.postOnAnimation( this, frameCallback );
	}

	public void stopAnimation()
	{
		removeCallbacks( frameCallback );
	}

	//= EVENT OVERRIDES =================================================================================//

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		if (renderThread == null && !isInEditMode())
		{
			renderThread = createRenderThread();
			renderThread.start();
		}
	}

	@Override
	protected void onDetachedFromWindow()
	{
		stopAnimation();

		if (renderThread != null)
		{
			renderThread.interrupt();
			renderThread = null;
		}

		super.onDetachedFromWindow();
	}

	@Override
	public void onDraw( Canvas canvas )
	{
		if (!frameQueue.isEmpty())
		{
			framePaths = frameQueue.poll();

			if (framePaths.size() != paints.size())
				throw new RuntimeException( StringDecryptor.decrypt( "", "" ) + framePaths.size()
						+ StringDecryptor.decrypt( "", "" ) + paints.size() );
		}

		if (framePaths.isEmpty())
			return;

		// Center each path and scale it up to the size of the area
		matrix.setScale( width, height * baseWaveAmplitudeScale );
		matrix.postTranslate( 0, (height / 2) );

		for (int i = 0; i < framePaths.size(); i++)
		{
			Path framePath = framePaths.get( i );
			Paint paint = paints.get( i );

			path.set( framePath );
			path.transform( matrix );

			canvas.drawPath( path, paint );
		}
	}

	@Override
	public void onLayout( boolean changed, int left, int top, int right, int bottom )
	{
		super.onLayout( changed, left, top, right, bottom );

		width = getWidth();
		height = getHeight();
	}
}
